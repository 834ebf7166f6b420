/*
 * Home screen: applies the saved theme and font scale, then enables the start and questions
 * buttons only once a category string has been saved by the settings screen. Buttons and the
 * options menu open StartActivity, VoprosActivity, ResultActivity, MySettingsActivity and
 * PrilActivity, and one menu item finishes this activity and those below it.
 */
package com.evvitra.TEST_OHRANNIKA;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity implements View.OnClickListener  {
    Button btnActTwo, button7, button10;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The theme is set before super.onCreate and setContentView so the inflated layout uses
        // it.
        ThemeChange.adjustTheme(this);

        LocaleConfigurationUtil.adjustFontSize(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        SharedPreferences sharedPreferences = getSharedPreferences(MySettingsFragment.APP_RAZ, MODE_PRIVATE);
        // Empty string when no category has been chosen yet.
        String razryad = sharedPreferences.getString("razCh2", "");

        btnActTwo  = findViewById(R.id.btnActTwo);
        btnActTwo.setOnClickListener(this);
        button7 = findViewById(R.id.button7);
        button7.setOnClickListener(this);
        button10 = findViewById(R.id.button10);
        button10.setOnClickListener(this);

        // Only the settings button stays enabled without a category, so the user can still reach
        // settings and pick one; the toast asks for that.
        if (razryad.isEmpty()) {
            btnActTwo.setEnabled(false);
            button7.setEnabled(false);
            Toast.makeText(this, "Выберите разряд в Настройках",
                    Toast.LENGTH_LONG).show();
        } else {
            btnActTwo.setEnabled(true);
            button7.setEnabled(true);
        }
    }

    // { Инфлейт меню
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.main, menu);

        return true;
    }
    //инфлейт меню]


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.item1) {

            Intent intent = new Intent(this, StartActivity.class);
            startActivity(intent);

            return true;
        }
        if (id == R.id.item2) {

            Intent intent = new Intent(this, VoprosActivity.class);
            startActivity(intent);

            return true;
        }
        if (id == R.id.item3) {

            Intent intent = new Intent(this, ResultActivity.class);
            startActivity(intent);

            return true;
        }
        if (id == R.id.item4) {

            Intent intent = new Intent(this, MySettingsActivity.class);
            startActivity(intent);

            return true;
        }
        if (id == R.id.item5) {

            // Finishes this activity and the ones below it in the task that share its affinity.
            finishAffinity();
            return true;
        }
        if (id == R.id.item6) {

            Intent intent = new Intent(this, PrilActivity.class);
            startActivity(intent);

            return true;
        }

        // Ids not matched above fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // Each id is checked separately; a view matches at most one branch.
        if (v.getId() == R.id.btnActTwo) {
            Intent intent = new Intent(this, StartActivity.class);
            startActivity(intent);
        }
        if (v.getId() == R.id.button7) {
            Intent intent = new Intent(this, VoprosActivity.class);
            startActivity(intent);
        }
        if (v.getId() == R.id.button10 ) {
            Intent myIntent = new Intent(this, MySettingsActivity.class);
            startActivity(myIntent);
        }

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context before onCreate runs, so every resource this activity loads uses
        // the saved font scale.
        super.attachBaseContext(LocaleConfigurationUtil.adjustFontSize(newBase));
    }
}
