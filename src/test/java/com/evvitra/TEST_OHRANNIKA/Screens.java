/*
 * Moves tests between screens the way Android does. A screen is launched from the manifest's
 * launcher intent, and a tap records an intent. next takes that intent, checks which activity it
 * names and builds that activity from it, so the new screen gets the extras its caller put in.
 */
package com.evvitra.TEST_OHRANNIKA;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.Preference;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Brings up the app's screens as Android does: the manifest's launcher activity first, then the
 * activity of each intent that a screen starts.
 */
final class Screens {
    private Screens() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static MainActivity launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // The cast fails if the launcher activity is not MainActivity.
        return (MainActivity) start(intent).get();
    }

    static ActivityController<? extends Activity> start(Intent intent) {
        try {
            // The intent must name its component; the class is loaded by that name.
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup drives the activity through create, start and resume, and makes it visible.
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Brings up the next activity that a screen started, which must be the expected one. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Removes the latest recorded start; with none, the null intent fails the next line.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return expected.cast(start(intent).get());
    }

    /** Taps a switch of a new settings screen, which is returned. */
    static MySettingsActivity tapSwitch(String key) {
        MySettingsActivity settings = Robolectric.buildActivity(MySettingsActivity.class).setup().get();
        MySettingsFragment fragment = (MySettingsFragment)
                settings.getSupportFragmentManager().findFragmentById(R.id.settings_container);
        // performClick acts like a tap, so the preference's own listeners run.
        fragment.<Preference>findPreference(key).performClick();
        return settings;
    }

    /** The text of every TextView in a view tree, one per line. */
    static String shownText(View view) {
        // A TextView, button included, gives its text and is not searched further.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(shownText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
