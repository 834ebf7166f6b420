/*
 * Shows the review screen: theme and font scale are applied first, then a vertical RecyclerView
 * gets a MyRecyclerViewAdapter over the static StartActivity.resultList as it stands when the
 * screen is created, so it lists whatever the last test left there.
 */
package com.evvitra.TEST_OHRANNIKA;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

/**
 * Review of the test just taken: one row per line of StartActivity.resultList, on the bad or the
 * good background that MyRecyclerViewAdapter picks.
 */
public class OtvetActivity extends AppCompatActivity {
    MyRecyclerViewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and font scale are set before super.onCreate so the layout inflates with them.
        ThemeChange.adjustTheme(this);
        LocaleConfigurationUtil.adjustFontSize(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otvet);
        // requireNonNull throws at once if the theme gives no action bar; the two calls below
        // reuse it unchecked.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Ответы");

        RecyclerView recyclerView = findViewById(R.id.rvAnimals);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyRecyclerViewAdapter(this, StartActivity.resultList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Attaches the context that adjustFontSize returns, so resources loaded by this screen use
        // its configuration.
        super.attachBaseContext(LocaleConfigurationUtil.adjustFontSize(newBase));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up acts like Back and returns to the result screen.
        getOnBackPressedDispatcher().onBackPressed();
        // Returning true tells the framework that Up was handled.
        return true;
    }
}
