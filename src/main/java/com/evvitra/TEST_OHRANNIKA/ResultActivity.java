package com.evvitra.TEST_OHRANNIKA;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.InitializationListener;
import com.yandex.mobile.ads.common.MobileAds;

import java.util.Objects;

public class ResultActivity extends AppCompatActivity implements View.OnClickListener{

        int ochko1 = 0;

        private static final String AdUnitId = "YOUR_AD_UNIT_ID";

        private static final String YANDEX_MOBILE_ADS_TAG = "YandexMobileAds";

        @Override
        public void onCreate(Bundle savedInstanceState) {
                // Смена темы
                ThemeChange.adjustTheme(this);
                // ThemeChange.adjustTheme runs before super.onCreate and setContentView, because a
                // theme applied after the views are inflated does not reach them.
                super.onCreate(savedInstanceState);
                setContentView(R.layout.activity_result);

                // установка кнопки навигации
                Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
                // getSupportActionBar was already checked for null on the line above, so it is
                // used directly here.
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                Objects.requireNonNull(getSupportActionBar()).setTitle("Результат");


                // Реклама
                MobileAds.initialize(this, new InitializationListener() {
                        @Override
                        public void onInitializationCompleted() {
                                Log.d(YANDEX_MOBILE_ADS_TAG, "SDK initialized");
                        }
                });

                BannerAdView mBannerAdView =  findViewById(R.id.banner_ad_view);
                mBannerAdView.setAdUnitId(AdUnitId);

                // ширина баннера по ширине экрана
                Display display = getWindowManager().getDefaultDisplay();
                Point outPoint = new Point();
                display.getSize(outPoint);
                // The banner width is the full display width reported by getSize, and the height
                // argument is fixed at 50.
                mBannerAdView.setAdSize(BannerAdSize.inlineSize(this, outPoint.x, 50));

                AdRequest adRequest = new AdRequest.Builder().build();

                // Every ad callback is empty, so a failed load leaves the banner blank with
                // nothing logged.
                mBannerAdView.setBannerAdEventListener(new BannerAdEventListener() {
                        @Override
                        public void onAdLoaded() { }

                        @Override
                        public void onAdFailedToLoad(@NonNull AdRequestError error) { }

                        @Override
                        public void onAdClicked() { }

                        @Override
                        public void onLeftApplication() { }

                        @Override
                        public void onReturnedToApplication() { }

                        @Override
                        public void onImpression(@Nullable ImpressionData data) { }
                });

                mBannerAdView.loadAd(adRequest);


                // The score lives in a static field on StartActivity. It is copied here and reset
                // to 0 on the next line, so a screen recreated (for example by turning the device)
                // takes its score from the saved state instead.
                ochko1 = savedInstanceState == null ? StartActivity.ochko : savedInstanceState.getInt("ochko1");           // принимаем из статического поля результат количества правильно пройденных вопросов
                // Because of this reset, opening this screen again without a new run shows "0 из
                // 10". This happens, for example, through menu item3.
                StartActivity.ochko = 0;                // обнуляем результат

                // кнопки повторить тест, на старт и проверить ошибки по ф-ии click
                Button button6 = findViewById(R.id.button6);
                button6.setOnClickListener(this);
                Button button5 = findViewById(R.id.button5);
                button5.setOnClickListener(this);
                Button button4 = findViewById(R.id.button4);
                button4.setOnClickListener(this);

                // изображения ок и плохо
                ImageView ima = findViewById(R.id.imageView2);
                ImageView ima3 = findViewById(R.id.imageView3);

                // получаем представление результата расчёта
                TextView textView = findViewById(R.id.textView2);
                // устанавливаем результат расчёта на экран
                textView.setText(ochko1 + " из 10");

                // выбираем фото оценки
                if (ochko1 <=8){
                                ima.setVisibility(View.VISIBLE);
                }
                else
                        if (ochko1==9){
                                ima3.setVisibility(View.VISIBLE);
                        }
                     else
                                if (ochko1==10){
                                        ima3.setVisibility(View.VISIBLE);
                                }




    }

        @Override
        protected void onSaveInstanceState(@NonNull Bundle outState) {
                super.onSaveInstanceState(outState);
                outState.putInt("ochko1", ochko1);
        }

        @Override
        public void onClick(View v) {
                // переходим по нажатии на кнопку на нужный класс
                if (v.getId() == R.id.button6) {
                        // Создаем объект Intent для запуска VoprosActivity
                        Intent intent = new Intent(this, VoprosActivity.class);
                        // запускаем Activity
                        startActivity(intent);
                }
                if (v.getId() == R.id.button5) {
                        // Создаем объект Intent для запуска StartActivity
                        Intent intent = new Intent(this, StartActivity.class);
                        // запускаем Activity
                        startActivity(intent);
                }
                if (v.getId() == R.id.button4) {
                        // Создаем объект Intent для запуска OtvetActivity
                        Intent intent = new Intent(this, OtvetActivity.class);
                        // запускаем Activity
                        startActivity(intent);
                }

        }

        @Override
        public boolean onCreateOptionsMenu(Menu menu) {
                // подключаем меню из файла res/menu/main.xml
                MenuInflater inflater = getMenuInflater();
                inflater.inflate(R.menu.main, menu);
                return true;
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
                // получим идентификатор выбранного пункта меню
                int id = item.getItemId();

                // Операции для выбранного пункта меню
                if (id == R.id.item1) {
                        // Создаем объект Intent для запуска StartActivity
                        Intent intent = new Intent(this, StartActivity.class);
                        // запускаем Activity
                        startActivity(intent);
                        return true;
                } else if (id == R.id.item2) {
                        // Создаем объект Intent для запуска VoprosActivity
                        Intent intent = new Intent(this, VoprosActivity.class);
                        startActivity(intent);
                        return true;
                } else if (id == R.id.item3) {
                        // Создаем объект Intent для запуска ResultActivity
                        Intent intent = new Intent(this, ResultActivity.class);
                        startActivity(intent);
                        return true;
                } else if (id == R.id.item4) {
                        // Создаем объект Intent для запуска MySettingsActivity
                        Intent intent = new Intent(this, MySettingsActivity.class);
                        startActivity(intent);
                        return true;
                }else if (id == R.id.item5) {
                        // finishAffinity closes every activity in this task. This branch does not
                        // return true, so execution falls through to the superclass call below.
                        finishAffinity();
                }else if (id == R.id.item6) {
                        // Создаем объект Intent для запуска PrilActivity
                        Intent intent = new Intent(this, PrilActivity.class);
                        startActivity(intent);
                        return true;
                }
                // Вызывает метод суперкласса для обработки выбора пунктов меню по умолчанию и возвращает его результат
                return super.onOptionsItemSelected(item);
        }

        @Override
        public boolean onSupportNavigateUp() {
                // метод для того чтобы стрелка возврата на экран работала как назад
                getOnBackPressedDispatcher().onBackPressed();
                return true;
        }
}
