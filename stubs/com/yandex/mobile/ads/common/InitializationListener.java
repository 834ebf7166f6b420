// Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: it lets the screens set up
// their banner, and it shows no ad.
package com.yandex.mobile.ads.common;

public interface InitializationListener {
    void onInitializationCompleted();
}
