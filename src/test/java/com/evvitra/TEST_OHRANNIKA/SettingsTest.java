/*
 * Checks each settings switch end to end. A switch is tapped on a fresh settings screen, and the
 * test reads the value it wrote to its own preference file. It also checks that the other switches
 * of its group read off in the default preferences, and that screens started afterwards use the
 * new grade, theme or font scale.
 */
package com.evvitra.TEST_OHRANNIKA;

import static android.content.Context.MODE_PRIVATE;
import static com.evvitra.TEST_OHRANNIKA.Screens.app;
import static com.evvitra.TEST_OHRANNIKA.Screens.launch;
import static com.evvitra.TEST_OHRANNIKA.Screens.next;
import static com.evvitra.TEST_OHRANNIKA.Screens.tapSwitch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static SharedPreferences switches() {
        return PreferenceManager.getDefaultSharedPreferences(app());
    }

    @Test
    public void gradeSwitchStoresItsTableUnchecksTheOthersAndEnablesTheTestOnHome() {
        tapSwitch("4raz");
        // Tapping 4raz first shows that tapping 5raz turns an already checked grade off.
        MySettingsActivity settings = tapSwitch("5raz");

        assertEquals("test5", app().getSharedPreferences("RAZ2", MODE_PRIVATE).getString("razCh2", ""));
        // Each default is the opposite of the expected value, so a switch that was never stored
        // fails the check.
        assertFalse(switches().getBoolean("4raz", true));
        assertTrue(switches().getBoolean("5raz", false));
        assertFalse(switches().getBoolean("6raz", true));
        // The tap finishes the screen and starts a new settings screen, which next checks.
        assertTrue(settings.isFinishing());
        next(settings, MySettingsActivity.class);

        MainActivity home = launch();
        assertTrue(home.findViewById(R.id.btnActTwo).isEnabled());
        assertTrue(home.findViewById(R.id.button7).isEnabled());
    }

    @Test
    public void themeSwitchStoresItsThemeAndTheNextScreensOpenInIt() {
        MySettingsActivity settings = tapSwitch("tdark");

        int dark = androidx.appcompat.R.style.Theme_AppCompat;
        assertEquals(dark, app().getSharedPreferences("THEME2", MODE_PRIVATE).getInt("keyTh2", 0));
        assertFalse(switches().getBoolean("tblue", true));
        assertFalse(switches().getBoolean("tgreen", true));
        // The new settings screen and Home both start in the stored theme.
        assertEquals(dark, next(settings, MySettingsActivity.class).getThemeResId());
        assertEquals(dark, launch().getThemeResId());
    }

    @Test
    public void fontSwitchStoresItsScaleAndTheNextScreensScaleTextByIt() {
        // Measured before the switch, at the starting scale.
        float normal = ((TextView) launch().findViewById(R.id.btnActTwo)).getTextSize();
        tapSwitch("bigfont");

        assertEquals(1.3f, app().getSharedPreferences("AFloat2", MODE_PRIVATE).getFloat("aFloat2", 0), 0f);
        assertFalse(switches().getBoolean("midfont", true));
        assertFalse(switches().getBoolean("smfont", true));
        MainActivity home = launch();
        // Home reads the stored scale into its configuration, so its text grows.
        assertEquals(1.3f, home.getResources().getConfiguration().fontScale, 0f);
        assertTrue(((TextView) home.findViewById(R.id.btnActTwo)).getTextSize() > normal);
    }

    @Test
    public void upRebuildsSettingsThenOpensHome() {
        MySettingsActivity settings = Robolectric.buildActivity(MySettingsActivity.class).setup().get();

        // android.R.id.home is the Up button of the action bar.
        shadowOf(settings).clickMenuItem(android.R.id.home);

        assertTrue(settings.isFinishing());
        // Robolectric hands back the latest start first: Home was started after the new settings.
        next(settings, MainActivity.class);
        next(settings, MySettingsActivity.class);
    }
}
