/*
 * Applies the theme id saved under keyTh2 in the APP_THEME preferences, falling back to
 * VoprosTheme4 when none is stored.
 */
package com.evvitra.TEST_OHRANNIKA;

import android.content.Context;
import android.content.SharedPreferences;

public class ThemeChange {
    public static void adjustTheme(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(MySettingsFragment.APP_THEME, Context.MODE_PRIVATE);
        int themeId = preferences.getInt("keyTh2", R.style.VoprosTheme4);
        context.setTheme(themeId);
    }
}
