/*
 * Settings screen: applies the saved font scale and theme, shows an up arrow, starts the Yandex
 * Mobile Ads SDK, loads a banner as wide as the display, and hosts MySettingsFragment in
 * settings_container. Up navigation finishes this screen and returns to the home screen.
 */
package com.evvitra.TEST_OHRANNIKA;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;

import androidx.appcompat.app.AppCompatActivity;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.MobileAds;

import java.util.Objects;

public class MySettingsActivity extends AppCompatActivity {
    // { РЕКЛАМА

    private static final String YANDEX_MOBILE_ADS_TAG = "YandexMobileAds";
    private final static String AdUnitId = "YOUR_AD_UNIT_ID";
    // РЕКЛАМА }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LocaleConfigurationUtil.adjustFontSize(this);

        // Applied after super.onCreate but before setContentView, so the layout is inflated with
        // the saved theme.
        ThemeChange.adjustTheme(this);

        setContentView(R.layout.activity_my_settings);

        // requireNonNull throws if the applied theme gives no action bar; the next two calls rely
        // on this check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        getSupportActionBar().setTitle("Настройки");

        // {ИНИЦИАЛИЗАЦИЯ SDK
        MobileAds.initialize(this, () ->
                Log.d(YANDEX_MOBILE_ADS_TAG, "SDK initialized"));
        // } ИНИЦИАЛИЗАЦИЯ SDK

        // {СОЗДАНИЕ РЕКЛАМЫ
        BannerAdView adView = findViewById(R.id.banner_ad_view);
        adView.setAdUnitId(AdUnitId);
        // The banner takes the display's full width from outPoint.x, with a maximum height of 50.
        final Display display = getWindowManager().getDefaultDisplay();
        final Point outPoint = new Point();
        display.getSize(outPoint);
        adView.setAdSize(BannerAdSize.inlineSize(this, outPoint.x, 50));
        final AdRequest adRequest = new AdRequest.Builder().build();
        // Every callback is empty, so load failures, clicks and impressions change nothing on this
        // screen.
        adView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(AdRequestError adRequestError) {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onLeftApplication() {
            }

            @Override
            public void onReturnedToApplication() {
            }

            @Override
            public void onImpression(ImpressionData impressionData) {
            }

        });
        // The request is sent after the listener is set, so its callbacks are already in place.
        adView.loadAd(adRequest);
        // } СОЗДАНИЕ РЕКЛАМЫ

        getSupportFragmentManager().beginTransaction().replace(R.id.settings_container, new MySettingsFragment()).commit();

    }

    @Override
    public boolean onSupportNavigateUp() {

        Intent mainIntent = new Intent(this, MainActivity.class);
        // Starts a fresh copy of this screen, finishes the current one, then starts MainActivity
        // on top; returning true marks the up action as handled.
        startActivity (getIntent());
        finish();
        startActivity(mainIntent);

        return true;

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The font scale is applied at attach time, before onCreate.
        super.attachBaseContext(LocaleConfigurationUtil.adjustFontSize(newBase));
    }
}
