// Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: it lets the screens set up
// their banner, and it shows no ad.
package com.yandex.mobile.ads.banner;

import android.content.Context;

public class BannerAdSize {
    private BannerAdSize() {
    }

    public static BannerAdSize inlineSize(Context context, int width, int maxHeight) {
        // Ignores its arguments, which the SDK sizes the banner by.
        return new BannerAdSize();
    }
}
