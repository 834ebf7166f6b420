// Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: it lets the screens set up
// their banner, and it shows no ad.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;

/**
 * An empty banner that layouts can hold. loadAd loads nothing and tells the listener so.
 */
public class BannerAdView extends View {
    private BannerAdEventListener listener;

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(BannerAdSize adSize) {
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest adRequest) {
        // Reports failure inside this call; the SDK loads asynchronously and may succeed.
        if (listener != null) {
            listener.onAdFailedToLoad(new AdRequestError());
        }
    }
}
