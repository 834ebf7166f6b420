/*
 * Settings page with three groups of three switches: theme, font size and category. Each switch's
 * listener unchecks its two siblings, puts its value in a static field, writes that value to its
 * group's own preferences file through PrefaT, PrefaF or PrefaR, and restarts MySettingsActivity
 * so the new value is applied in onCreate and attachBaseContext. The switches' checked states are
 * kept separately, in the default shared preferences under their own keys.
 */
package com.evvitra.TEST_OHRANNIKA;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreferenceCompat;

public class MySettingsFragment extends PreferenceFragmentCompat {

    /**
     * These file names are read elsewhere too: APP_THEME by ThemeChange, APP_FLOAT by
     * LocaleConfigurationUtil and APP_RAZ by the home, quiz and question screens.
     */
    public static final String APP_THEME = "THEME2";
    /**
     * Static, so it keeps the last chosen style id across fragment instances; it is 0 until a
     * theme switch fires in this process.
     */
    public static int theme;

    public static final String APP_FLOAT = "AFloat2";
    /**
     * 0 until a font switch fires; PrefaF writes whatever is here.
     */
    public static float fontScale;

    public static final String APP_RAZ = "RAZ2";
    /**
     * Null until a category switch fires.
     */
    public static String razryad;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        LocaleConfigurationUtil.adjustFontSize(requireContext());
        setPreferencesFromResource(R.xml.preferences, rootKey);

        // findPreference returns null when the key is not in R.xml.preferences, and the setChecked
        // calls below would then throw.
        final SwitchPreferenceCompat tema1 = findPreference("tblue");
        final SwitchPreferenceCompat tema2 = findPreference("tdark");
        final SwitchPreferenceCompat tema3 = findPreference("tgreen");

        SharedPreferences sTema = PreferenceManager.getDefaultSharedPreferences(requireContext());
        // With nothing saved, the blue switch starts checked and the other two unchecked.
        tema1.setChecked(sTema.getBoolean("tblue", true));
        // Turning this switch off stores the same theme again and leaves the switch checked, as
        // the listeners return newValue and so refuse a change to false.
        tema1.setOnPreferenceChangeListener((preference, newValue) -> {
            // setChecked does not call the siblings' change listeners, so unchecking them starts
            // no second restart.
            tema2.setChecked(false);
            tema3.setChecked(false);
            theme = R.style.VoprosTheme4;
            PrefaT();

            // Finishing and restarting the activity reruns its onCreate, which applies the theme
            // just stored.
            getActivity().finish();
            startActivity(new Intent(requireContext(), MySettingsActivity.class));

            // True lets the framework save the switch's new checked state in the default
            // preferences; false rejects the change.
            return (Boolean) newValue;
        });
        tema2.setChecked(sTema.getBoolean("tdark", false));
        tema2.setOnPreferenceChangeListener((preference, newValue) -> {
            tema1.setChecked(false);
            tema3.setChecked(false);
            // AppCompat's own theme, unlike the other two, which come from this app's styles.
            theme = androidx.appcompat.R.style.Theme_AppCompat;
            PrefaT();

            getActivity().finish();
            startActivity(new Intent(requireContext(), MySettingsActivity.class));

            return (Boolean) newValue;
        });
        tema3.setChecked(sTema.getBoolean("tgreen", false));
        tema3.setOnPreferenceChangeListener((preference, newValue) -> {
            tema1.setChecked(false);
            tema2.setChecked(false);
            theme = R.style.AppTheme;
            PrefaT();

            getActivity().finish();
            startActivity(new Intent(requireContext(), MySettingsActivity.class));

            return (Boolean) newValue;
        });

        final SwitchPreferenceCompat font1 = findPreference("bigfont");
        final SwitchPreferenceCompat font2 = findPreference("midfont");
        final SwitchPreferenceCompat font3 = findPreference("smfont");


        SharedPreferences sFont = PreferenceManager.getDefaultSharedPreferences(requireContext());
        font1.setChecked(sFont.getBoolean("bigfont", false));
        // Example: turning this on stores 1.3 under aFloat2 in AFloat2; after the restart,
        // LocaleConfigurationUtil sets fontScale to 1.3, and text sized in sp is drawn at 1.3
        // times its normal size.
        font1.setOnPreferenceChangeListener((preference, newValue) -> {
            font2.setChecked(false);
            font3.setChecked(false);
            fontScale = 1.3f;
            PrefaF();

            // используем завершение Активити и рестарт его
            getActivity().finish();
            startActivity(new Intent(requireContext(), MySettingsActivity.class));

            // As with the theme switches, turning this off stores the same scale again and
            // restarts, and returning false keeps the switch checked.
            return (Boolean) newValue;
        });
        // With nothing saved, the medium switch starts checked.
        font2.setChecked(sFont.getBoolean("midfont", true));
        font2.setOnPreferenceChangeListener((preference, newValue) -> {
            font1.setChecked(false);
            font3.setChecked(false);
            fontScale = 1.1f;
            PrefaF();

            // используем завершение Активити и рестарт его
            getActivity().finish();
            startActivity(new Intent(requireContext(), MySettingsActivity.class));

            return (Boolean) newValue;

        });
        font3.setChecked(sFont.getBoolean("smfont", false));
        font3.setOnPreferenceChangeListener((preference, newValue) -> {
            font1.setChecked(false);
            font2.setChecked(false);
            fontScale = 0.8f;
            PrefaF();

            // используем завершение Активити и рестарт его
            getActivity().finish();
            startActivity(new Intent(requireContext(), MySettingsActivity.class));

            return (Boolean) newValue;
        });

        final SwitchPreferenceCompat raz1 = findPreference("4raz");
        final SwitchPreferenceCompat raz2 = findPreference("5raz");
        final SwitchPreferenceCompat raz3 = findPreference("6raz");

        SharedPreferences sRaz = PreferenceManager.getDefaultSharedPreferences(requireContext());
        // No category switch starts checked, so razCh2 stays unset and MainActivity keeps its
        // start and questions buttons disabled until one is chosen.
        raz1.setChecked(sRaz.getBoolean("4raz", false));
        raz1.setOnPreferenceChangeListener((preference, newValue) -> {
            raz2.setChecked(false);
            raz3.setChecked(false);
            // Saved under razCh2; MainActivity enables its start and questions buttons when that
            // string is non-empty.
            razryad = "test4";
            PrefaR();

            getActivity().finish();
            startActivity(new Intent(requireContext(), MySettingsActivity.class));

            return (Boolean) newValue;
        });
        raz2.setChecked(sRaz.getBoolean("5raz", false));
        raz2.setOnPreferenceChangeListener((preference, newValue) -> {
            raz1.setChecked(false);
            raz3.setChecked(false);
            razryad = "test5";
            PrefaR();

            getActivity().finish();
            startActivity(new Intent(requireContext(), MySettingsActivity.class));

            return (Boolean) newValue;

        });
        raz3.setChecked(sRaz.getBoolean("6raz", false));
        raz3.setOnPreferenceChangeListener((preference, newValue) -> {
            raz1.setChecked(false);
            raz2.setChecked(false);
            razryad = "test6";
            PrefaR();

            getActivity().finish();
            startActivity(new Intent(requireContext(), MySettingsActivity.class));

            return (Boolean) newValue;
        });
    }

    // добавляем в SharedPreferences данные темы приложения
    public void PrefaT() {
        // Stores a style resource id under "keyTh2". The three theme ids are pinned in
        // res/values/public.xml, so an id stored by one build names the same theme in the next.
        SharedPreferences preferences = requireContext().getSharedPreferences(APP_THEME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("keyTh2", theme);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the restarted activity already reads the new id.
        editor.apply();
    }

    // добавляем в SharedPreferences данные шрифта
    public void PrefaF() {
        // The file AFloat2 and key aFloat2 must match what LocaleConfigurationUtil reads.
        SharedPreferences preferences = requireContext().getSharedPreferences(APP_FLOAT, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat("aFloat2", fontScale);
        editor.apply();
    }

    // добавляем в SharedPreferences данные разряда
    public void PrefaR() {
        SharedPreferences preferences = requireContext().getSharedPreferences(APP_RAZ, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // The key razCh2 in file RAZ2 is what MainActivity reads to decide whether its buttons are
        // enabled.
        editor.putString("razCh2", razryad);
        editor.apply();
    }

}
