package com.evvitra.TEST_OHRANNIKA;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.MobileAds;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Read-only list of every question in the table named by the razCh2 preference, each followed by
 * its answer.
 */
public class VoprosActivity extends AppCompatActivity {

    private static final String AdUnitId = "YOUR_AD_UNIT_ID";
    private static final String YANDEX_MOBILE_ADS_TAG = "YandexMobileAds";
    SQLiteDatabase db;
    MyRecyclerViewAdapter1 adapter;
    DataBaseHelper myDatabaseHelper;
    /**
     * Its own static copy of the table name, separate from StartActivity.DBT, read in onCreate.
     */
    public static String DBT;
    final List<String> voprosList1 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and font scale are set before super.onCreate so the layout inflates with them.
        ThemeChange.adjustTheme(this);
        LocaleConfigurationUtil.adjustFontSize(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vopros);
        // Action bar back arrow; pressing it goes through onSupportNavigateUp.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true); //стрелка назад
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setTitle("Вопросы");

        MobileAds.initialize(this, () -> Log.d(YANDEX_MOBILE_ADS_TAG, "SDK initialized"));

        //Баннер Яндекс
        final BannerAdView adView = findViewById(R.id.banner_ad_view);
        adView.setAdUnitId(AdUnitId);
        final Display display = getWindowManager().getDefaultDisplay();
        final Point outSize = new Point();
        display.getSize(outSize);
        final int width = outSize.x;
        final int height = 50;

        final BannerAdSize adSize = BannerAdSize.inlineSize(this, width, height);
        adView.setAdSize(adSize);

        final AdRequest adRequest = new AdRequest.Builder().build();

        adView.setBannerAdEventListener(new BannerAdEventListener() {

            @Override
            public void onAdLoaded() {
                // Called when an ad is loaded.
            }

            @Override
            public void onAdFailedToLoad(final AdRequestError error) {
                // Called when an ad request failed.
            }

            @Override
            public void onImpression(@Nullable final ImpressionData impressionData) {
                // Called when an impression is recorded for an ad.
            }

            @Override
            public void onAdClicked() {
                // Called when a click is recorded for an ad.
            }

            @Override
            public void onLeftApplication() {
                // Called when a user will be taken out of the application.
            }

            @Override
            public void onReturnedToApplication() {
                // Called when the user is returned to the application.
            }
        });

        adView.loadAd(adRequest);

        SharedPreferences preferences = getSharedPreferences(MySettingsFragment.APP_RAZ, MODE_PRIVATE);
        DBT = preferences.getString("razCh2", "");

        myDatabaseHelper = new DataBaseHelper(getApplicationContext());
        // The database is created here, before onResume opens it.
        myDatabaseHelper.create_db();
    }

    @Override
    public void onResume() {
        super.onResume();

        // открываем подключение для базы: таблица вопросы
        db = myDatabaseHelper.open();
        // Columns are read by position, so 0 is vopros and 1 is otvet in the order of this
        // projection. The answer is read as text.
        @SuppressLint("Recycle") final Cursor userCursor = db.query(DBT, new String[]{
                DataBaseHelper.COLUMN_VOPROS, DataBaseHelper.COLUMN_OTVET}, null, null, null, null, null);
        // The list is filled anew on each resume, so coming back does not repeat the rows.
        voprosList1.clear();
        while (userCursor.moveToNext()) {
            String vopros = userCursor.getString(0);
            String otvet1 = userCursor.getString(1);
            // Item text is the question, a newline, " ОТВЕТ: ", then the answer.
            voprosList1.add(vopros + "\n" + " ОТВЕТ: " + otvet1);
        }
        userCursor.close();

        // устанавливаем для списка адаптер
        RecyclerView recyclerView1 = findViewById(R.id.rvAnimals1);
        // Create an adapter and supply the data to be displayed.
        adapter = new MyRecyclerViewAdapter1(this, voprosList1);
        // Connect the adapter with the RecyclerView.
        recyclerView1.setAdapter(adapter);
        // Give the RecyclerView a default layout manager.
        recyclerView1.setLayoutManager(new LinearLayoutManager(this));
        // No divider after the last item; it is added once, not again on each resume.
        if (recyclerView1.getItemDecorationCount() == 0) recyclerView1.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL) {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // state.getItemCount is the adapter's item count, so position itemCount - 1 is the
                // final row and gets a zero offset. Every other row keeps the default divider
                // height.
                int position = parent.getChildAdapterPosition(view);
                int itemCount = state.getItemCount();
                if (position == itemCount - 1) {
                    outRect.setEmpty();
                } else {
                    super.getItemOffsets(outRect, view, parent, state);
                }
            }
        });
    }

    public void onDestroy() {
        super.onDestroy();
        // Closes the connection opened in onResume.
        db.close(); // закрываем подключение при выходе
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // item2 opens another VoprosActivity on top of this one. item5 calls finishAffinity, which
        // closes this activity and those below it in the task that share its affinity.
        int id = item.getItemId();

        if (id == R.id.item1) {
            startActivity(new Intent(this, StartActivity.class));
            return true;
        }

        if (id == R.id.item2) {
            startActivity(new Intent(this, VoprosActivity.class));
            return true;
        }

        if (id == R.id.item3) {
            startActivity(new Intent(this, ResultActivity.class));
            return true;
        }

        if (id == R.id.item4) {
            startActivity(new Intent(this, MySettingsActivity.class));
            return true;
        }

        if (id == R.id.item5) {
            finishAffinity();
            return true;
        }

        if (id == R.id.item6) {
            startActivity(new Intent(this, PrilActivity.class));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleConfigurationUtil.adjustFontSize(newBase));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up acts like Back and returns to the previous screen, not to a declared parent.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }
}
