/*
 * Builds a context whose font scale is the one saved by the settings screen, for activities to
 * attach as their base context.
 */
package com.evvitra.TEST_OHRANNIKA;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

public class LocaleConfigurationUtil {

    public static Context adjustFontSize(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        SharedPreferences sharedPreferences = context.getSharedPreferences(MySettingsFragment.APP_FLOAT, Context.MODE_PRIVATE);
        // Before any font switch has been saved, the default 0 is used.
        configuration.fontScale =  sharedPreferences.getFloat("aFloat2", 0);
        return context.createConfigurationContext(configuration);
    }
}
