/*
 * Shows the fixed about layout under a titled action bar whose Up goes back, after setting up
 * theme and font scale the same way as the other screens.
 */
package com.evvitra.TEST_OHRANNIKA;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

/**
 * About screen: the app's name and what it is for.
 */
public class PrilActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and font scale are set before super.onCreate so the layout inflates with them.
        ThemeChange.adjustTheme(this);
        LocaleConfigurationUtil.adjustFontSize(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pril);
        // Throws at once if the theme gives no action bar; the next calls reuse it unchecked.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("О приложении");
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Resources of this screen come from the context that adjustFontSize returns.
        super.attachBaseContext(LocaleConfigurationUtil.adjustFontSize(newBase));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up acts like Back and returns to the previous screen.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }
}
