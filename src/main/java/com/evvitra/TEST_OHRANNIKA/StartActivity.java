/*
 * Runs a ten-question quiz over one database table, whose name comes from the preference razCh2
 * and is kept in the static DBT. onCreate resets the shared score and result list and prepares the
 * database. onResume loads each row's question and answer into two parallel lists and shows the
 * question at index. Each of the three answer buttons goes through onClick, which scores the
 * answer against the stored number 1, 2 or 3 and appends a line to the static resultList. After
 * the tenth answer it opens ResultActivity; before that it lets Dalee, Dalee1 or Dalee2, chosen by
 * table name, draw the next list position, redrawing through the Povtor methods until the position
 * is not in povtorList.
 */
package com.evvitra.TEST_OHRANNIKA;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public class StartActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String AdUnitId = "YOUR_AD_UNIT_ID";
    private static final String YANDEX_MOBILE_ADS_TAG = "YandexMobileAds";
    SQLiteDatabase db;
    /**
     * Number of answers given so far; it selects the range the next question is drawn from, and
     * its reaching 10 ends the quiz.
     */
    int score = 0;
    String textvop;
    /**
     * Stored answer for the question at index, compared with the pressed button's number 1, 2 or
     * 3.
     */
    int otvet;
    /**
     * List position of the current question, not its _id; e.g. Math.random() 0.5 gives (int)(15 +
     * 1) = 16, and the full range is 1..30, so position 0 is never the first question.
     */
    int index = (int) (Math.random() * 30 + 1);
    final Random rand = new Random();
    /**
     * Positions already answered in this quiz; a draw that lands on one of them is redone.
     */
    final List<Integer> povtorList = new ArrayList<>();
    /**
     * Questions and answers are filled in cursor order, so the same position in both lists belongs
     * to one row.
     */
    final List<String> voprosList = new ArrayList<>();
    final List<Integer> otvetList = new ArrayList<>();
    /**
     * Count of right answers in the current quiz; static, so it stays readable after this
     * activity.
     */
    public static int ochko;
    DataBaseHelper myDatabaseHelper;
    public static String DBT;
    /**
     * One text block per answered question, in answer order; static, so it is shared beyond this
     * instance.
     */
    public static final List<String> resultList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and font scale are applied before the layout is inflated, so the views are built
        // with them.
        ThemeChange.adjustTheme(this);
        LocaleConfigurationUtil.adjustFontSize(this);
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView adds the content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_start);
        hideSystemBars();

        // requireNonNull throws if the applied theme provides no action bar.
        Objects.requireNonNull(getSupportActionBar()).hide();

        MobileAds.initialize(this, () -> Log.d(YANDEX_MOBILE_ADS_TAG, "SDK initialized"));

        final BannerAdView adView = findViewById(R.id.banner_ad_view);
        adView.setAdUnitId(AdUnitId);
        // The banner is sized to the display width reported by getSize, with a height of 50.
        final Display display = getWindowManager().getDefaultDisplay();
        final Point outSize = new Point();
        display.getSize(outSize);
        final int width = outSize.x;
        final int height = 50;

        final BannerAdSize adSize = BannerAdSize.inlineSize(this, width, height);
        adView.setAdSize(adSize);

        final AdRequest adRequest = new AdRequest.Builder().build();

        adView.setBannerAdEventListener(new BannerAdEventListener() {

            @Override
            public void onAdLoaded() {
                // Called when an ad is loaded.
            }

            @Override
            public void onAdFailedToLoad(final AdRequestError error) {
                // Called when an ad request failed.
            }

            @Override
            public void onImpression(@Nullable final ImpressionData impressionData) {
                // Called when an impression is recorded for an ad.
            }

            @Override
            public void onAdClicked() {
                // Called when a click is recorded for an ad.
            }

            @Override
            public void onLeftApplication() {
                // Called when a user will be taken out of the application.
            }

            @Override
            public void onReturnedToApplication() {
                // Called when the user is returned to the application.
            }
        });

        adView.loadAd(adRequest);

        SharedPreferences preferences = getSharedPreferences(MySettingsFragment.APP_RAZ, Context.MODE_PRIVATE);
        // The table name chosen in settings; it decides both the table read in onResume and which
        // draw method onClick uses.
        DBT = preferences.getString("razCh2", "");

        Button mBtnA = findViewById(R.id.button);
        Button mBtnB = findViewById(R.id.button2);
        Button mBtnC = findViewById(R.id.button3);
        mBtnA.setOnClickListener(this);
        mBtnB.setOnClickListener(this);
        mBtnC.setOnClickListener(this);
        // resultList and ochko are static and outlive this activity, so they are emptied for a new
        // quiz, also when the last one was left unfinished.
        resultList.clear();
        ochko = 0;
        povtorList.clear();
        voprosList.clear();
        otvetList.clear();

        // create_db has to run here, before onResume calls open() on the same helper.
        myDatabaseHelper = new DataBaseHelper(getApplicationContext());
        myDatabaseHelper.create_db();

    }

    @Override
    public void onResume() {
        super.onResume();
        // открываем подключение
        db = myDatabaseHelper.open();
        // The table name is joined into the SQL as text, so it must name a table with vopros and
        // otvet columns.
        String sqlQuery = "SELECT _id, vopros, otvet FROM " + DBT;
        @SuppressLint("Recycle") final Cursor userCursor = db.rawQuery(sqlQuery, null);

        // Each row adds to both lists, keeping them the same length and aligned by position.
        while (userCursor.moveToNext()) {

            final String vopros = userCursor.getString(userCursor.getColumnIndex(DataBaseHelper.COLUMN_VOPROS));
            final Integer otvet = userCursor.getInt(userCursor.getColumnIndex(DataBaseHelper.COLUMN_OTVET));

            otvetList.add(otvet);
            voprosList.add(vopros);

        }
        userCursor.close();
        // The table needs more rows than index; since the first index can be 30, a table with
        // fewer than 31 rows makes get throw IndexOutOfBoundsException.
        textvop = voprosList.get(index);
        otvet = otvetList.get(index);

            final TextView mTextView1 = findViewById(R.id.textView1);
            // The scrolling movement method lets a long question scroll inside the TextView.
            mTextView1.setMovementMethod(new ScrollingMovementMethod());
            mTextView1.setText(textvop);     // устанавливаю пробный

    }

    private void hideSystemBars() {
        WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        // With this behaviour a swipe shows the hidden bars only for a short time.
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars());
    }

    public void onDestroy() {
        super.onDestroy();
        // Closes the connection opened in onResume.
        db.close(); // закрываем подключение при выходе
    }

    /**
     * Each button runs the same steps with its own number: count the answer, mark index as used,
     * reread its question and answer, score it, log a result line, then either finish at ten
     * answers or draw the next question.
     */
    public void onClick (View v) {

        if (v.getId() == R.id.button) {
            score++;
            // Marking index before the draw lets the draw methods reject the question just
            // answered.
            Collections.addAll(povtorList, index);                  // добавляю в povtorList переменную index
            // The draw methods update index and textvop but not otvet, so the answer is reread
            // here for the current position.
            otvet = otvetList.get(index);
            textvop = voprosList.get(index);

            if (otvet == 1) {
                ochko++;
                // A right answer's entry is the question, the chosen number and a success note,
                // closed by a dashed line.
                Collections.addAll(resultList, textvop + "\n" + " ВАШ ОТВЕТ: " + "1"
                        + "\n" + " ВЫ ОТВЕТИЛИ ПРАВИЛЬНО" + "\n" + " -------------" + "\n");

                // Only the tenth click makes score equal 10, so exactly ten answers are scored;
                // this activity is not finished and stays on the back stack.
                if (score == 10) {
                    Intent intent = new Intent(StartActivity.this, ResultActivity.class);
                    startActivity(intent);
                } else {
                    // The table name picks the draw ranges; for any other name no new index is
                    // drawn and the same question stays on screen.
                    if (DBT.equals("test4")) {
                        Dalee();
                    } else
                        if (DBT.equals("test6")) {
                            Dalee1();
                        } else
                            if (DBT.equals("test5")) {
                                Dalee2();
                            }
                }

            } else {
                // A wrong answer's entry shows the stored number instead, e.g. otvet 2 after
                // button 1 gives "ВАШ ОТВЕТ: 1" followed by "ПРАВИЛЬНЫЙ ОТВЕТ:2".
                Collections.addAll(resultList, textvop + "\n" + " ВАШ ОТВЕТ: " + "1"
                        + "\n" + " ПРАВИЛЬНЫЙ ОТВЕТ:" + otvet + "\n" + " -------------" + "\n");
                if (score == 10) {
                    Intent intent = new Intent(StartActivity.this, ResultActivity.class);
                    startActivity(intent);
                } else {
                    if (DBT.equals("test4")) {
                        Dalee();
                    } else
                        if (DBT.equals("test6")) {
                            Dalee1();
                        } else
                            if (DBT.equals("test5")) {
                                Dalee2();
                            }
                }
            }
        }

        // Same steps as the first button, scored against answer number 2.
        if (v.getId() == R.id.button2) {
            score++;
            Collections.addAll(povtorList, index);      // добавляю в povtorList переменную вопроса (index)
            otvet = otvetList.get(index);
            textvop = voprosList.get(index);

            if (otvet == 2) {
                ochko++;
                Collections.addAll(resultList, textvop + "\n" + " ВАШ ОТВЕТ: " + "2"
                        + "\n" + " ВЫ ОТВЕТИЛИ ПРАВИЛЬНО" + "\n" + " -------------" + "\n");

                if (score == 10) {
                    Intent intent = new Intent(StartActivity.this, ResultActivity.class);
                    startActivity(intent);
                } else {
                    if (DBT.equals("test4")) {
                        Dalee();
                    } else
                        if (DBT.equals("test6")) {
                            Dalee1();
                        } else
                            if (DBT.equals("test5")) {
                                Dalee2();
                            }
                }

            } else {
                Collections.addAll(resultList, textvop + "\n" + " ВАШ ОТВЕТ: " + "2"
                        + "\n" + " ПРАВИЛЬНЫЙ ОТВЕТ:" + otvet + "\n" + " -------------" + "\n");
                if (score == 10) {
                    Intent intent = new Intent(StartActivity.this, ResultActivity.class);
                    startActivity(intent);
                } else {
                    if (DBT.equals("test4")) {
                        Dalee();
                    } else
                        if (DBT.equals("test6")) {
                            Dalee1();
                        } else
                            if (DBT.equals("test5")) {
                                Dalee2();
                            }
                }
            }
        }

        // Same steps again, scored against answer number 3.
        if (v.getId() == R.id.button3) {
            score++;
            Collections.addAll(povtorList, index);      // добавляю в povtorList переменную вопроса (index)
            otvet = otvetList.get(index);
            textvop = voprosList.get(index);

            if (otvet == 3) {
                ochko++;
                Collections.addAll(resultList, textvop + "\n" + " ВАШ ОТВЕТ: " + "3"
                        + "\n" + " ВЫ ОТВЕТИЛИ ПРАВИЛЬНО" + "\n" + " -------------" + "\n");

                if (score == 10) {
                    Intent intent = new Intent(StartActivity.this, ResultActivity.class);
                    startActivity(intent);
                } else {
                    if (DBT.equals("test4")) {
                        Dalee();
                    } else
                        if (DBT.equals("test6")) {
                            Dalee1();
                        } else
                            if (DBT.equals("test5")) {
                                Dalee2();
                            }
                }

            } else {
                Collections.addAll(resultList, textvop + "\n" + " ВАШ ОТВЕТ: " + "3"
                        + "\n" + " ПРАВИЛЬНЫЙ ОТВЕТ:" + otvet + "\n" + " -------------" + "\n");
                if (score == 10) {
                    Intent intent = new Intent(StartActivity.this, ResultActivity.class);
                    startActivity(intent);
                } else {
                    if (DBT.equals("test4")) {
                        Dalee();
                    } else
                        if (DBT.equals("test6")) {
                            Dalee1();
                        } else
                            if (DBT.equals("test5")) {
                                Dalee2();
                            }
                }
            }
        }
    }

    /**
     * Draws the next question for test4, with score as the count already answered: scores 1 to 3
     * give questions 2 to 4 from positions 1..30, score 4 uses 32..73, 5 uses 32..72, 6 uses
     * 33..72, and 7 to 9 use 73..113. A repeat goes through Povtor1 to Povtor4, which call back
     * here and so redraw in the same range until the position is unused.
     */
    public void Dalee() {
        if (score == 1) {
            index = (int) (Math.random() * 30 + 1);
            if (povtorList.contains(index)) {
                Povtor1();
            }
        }

        if (score == 2) {
            index = (int) (Math.random() * 30 + 1);
            if (povtorList.contains(index)) {
                Povtor1();
            }
        }

        if (score == 3) {
            index = (int) (Math.random() * 30 + 1);
            if (povtorList.contains(index)) {
                Povtor1();
            }
        }

        if (score == 4) {
            // nextInt(42) gives 0..41, so index falls in 32..73.
            index = rand.nextInt(32 + 10) + 32;
            if (povtorList.contains(index)) {
                Povtor4();
            }
        }

        if (score == 5) {
            // The upper bound of this nextInt is exclusive, so index falls in 32..72.
            index = ThreadLocalRandom.current().nextInt(32, 72 + 1);
            if (povtorList.contains(index)) {
                Povtor2();
            }
        }

        if (score == 6) {
            // Math.random()*40 stays below 40, so index is 33..72; e.g. 0.99 gives (int)72.6 = 72.
            index = (int) (Math.random() * 40 + 33);
            if (povtorList.contains(index)) {
                Povtor2();
            }
        }

        if (score == 7) {
            // 0 up to 40.99 plus 73, truncated, gives 73..113.
            index = (int) (Math.random() * 41 + 73);
            if (povtorList.contains(index)) {
                Povtor3();
            }
        }

        if (score == 8) {
            index = (int) (Math.random() * 41 + 73);
            if (povtorList.contains(index)) {
                Povtor3();
            }
        }

        if (score == 9) {
            index = (int) (Math.random() * 41 + 73);
            if (povtorList.contains(index)) {
                Povtor3();
            }
        }

        if (score == 10) {
            index = (int) (Math.random() * 41 + 73);
            if (povtorList.contains(index)) {
                Povtor3();
            }
        }

        // index is a field, so after any recursive redraw this reads the final position; the inner
        // call has already shown the same question.
        final TextView mTextView1 = findViewById(R.id.textView1);
        mTextView1.setMovementMethod(new ScrollingMovementMethod());
        textvop = voprosList.get(index);
        mTextView1.setText(textvop);    // устанавливаю
    }

    /**
     * Draws the next question for test6: scores 1 to 3 use positions 1..30, 4 uses 128..130, 5 and
     * 7 use 73..127, 6 uses 113..128, and 8 and 9 use 131..191. A repeat recurses through Povtor5
     * to Povtor9 back into this method, which redraws for the same score until an unused position
     * comes up.
     */
    public void Dalee1() {
        if (score == 1) {
            index = (int) (Math.random() * 30 + 1);
            if (povtorList.contains(index)) {
                Povtor9();
            }
        }

        if (score == 2) {
            index = (int) (Math.random() * 30 + 1);
            if (povtorList.contains(index)) {
                Povtor9();
            }
        }

        if (score == 3) {
            index = (int) (Math.random() * 30 + 1);
            if (povtorList.contains(index)) {
                Povtor9();
            }
        }

        if (score == 4) {
            // nextInt(3) is 0..2, so only the three positions 128..130 can serve this question.
            index = rand.nextInt(2 + 1) + 128;
            if (povtorList.contains(index)) {
                Povtor8();
            }
        }

        if (score == 5) {
            // nextInt(55) gives 0..54, so index falls in 73..127.
            index = rand.nextInt(55) + 73;
            if (povtorList.contains(index)) {
                Povtor7();
            }
        }

        if (score == 6) {
            // (int)(x*16 + 113) with x below 1 gives 113..128.
            index = (int) (Math.random() * 16 + 113);
            if (povtorList.contains(index)) {
                Povtor6();
            }
        }

        if (score == 7) {
            index = (int) (Math.random() * 55 + 73);
            if (povtorList.contains(index)) {
                Povtor7();
            }
        }

        if (score == 8) {
            // e.g. Math.random() 0.25 gives 15.25 + 131 = 146.25, so index 146; the full range is
            // 131..191.
            index = (int) (Math.random() * 61 + 131);
            if (povtorList.contains(index)) {
                Povtor5();
            }
        }

        if (score == 9) {
            index = (int) (Math.random() * 61 + 131);
            if (povtorList.contains(index)) {
                Povtor5();
            }
        }

        if (score == 10) {
            index = (int) (Math.random() * 61 + 131);
            if (povtorList.contains(index)) {
                Povtor5();
            }
        }

        final TextView mTextView1 = findViewById(R.id.textView1);
        mTextView1.setMovementMethod(new ScrollingMovementMethod());
        textvop = voprosList.get(index);
        mTextView1.setText(textvop);    // устанавливаю
    }

    /**
     * Same scheme for test5: 1..3 gives 1..30, 4 gives 128..130, 5..7 gives 0..133, 8..10 gives
     * 0..189. A repeat at 1..4 redraws through Dalee1, whose ranges there are the same; a later one
     * through Povtor10, which draws again with Dalee2.
     */
    public void Dalee2() {
        if (score == 1) {
            index = (int) (Math.random() * 30 + 1);
            if (povtorList.contains(index)) {
                Povtor9();
            }
        }

        if (score == 2) {
            index = (int) (Math.random() * 30 + 1);
            if (povtorList.contains(index)) {
                Povtor9();
            }
        }

        if (score == 3) {
            index = (int) (Math.random() * 30 + 1);
            if (povtorList.contains(index)) {
                Povtor9();
            }
        }

        if (score == 4) {
            index = rand.nextInt(2 + 1) + 128;
            if (povtorList.contains(index)) {
                Povtor8();
            }
        }

        if (score == 5) {
            // Unlike the draws for scores 1 to 3, this one can return position 0.
            index = rand.nextInt(133 + 1);
            if (povtorList.contains(index)) {
                Povtor10();
            }
        }

        if (score == 6) {
            index = rand.nextInt(133 + 1);
            if (povtorList.contains(index)) {
                Povtor10();
            }
        }

        if (score == 7) {
            index = rand.nextInt(133 + 1);
            if (povtorList.contains(index)) {
                Povtor10();
            }
        }

        if (score == 8) {
            index = rand.nextInt(189 + 1);
            if (povtorList.contains(index)) {
                Povtor10();
            }
        }

        if (score == 9) {
            index = rand.nextInt(189 + 1);
            if (povtorList.contains(index)) {
                Povtor10();
            }
        }

        if (score == 10) {
            index = rand.nextInt(189 + 1);
            if (povtorList.contains(index)) {
                Povtor10();
            }
        }

        final TextView mTextView1 = findViewById(R.id.textView1);
        mTextView1.setMovementMethod(new ScrollingMovementMethod());
        // Reads the index left by the deepest redraw, which for scores 1 to 4 may have run in
        // Dalee1.
        textvop = voprosList.get(index);
        mTextView1.setText(textvop);    // устанавливаю
    }

    /**
     * Repeat handler for Dalee at scores 1 to 3; calling Dalee again redraws for the unchanged
     * score and repeats the povtorList check.
     */
    public void Povtor1() {
        index = (int) (Math.random() * 30 + 1);
        Dalee();
    }

    /**
     * Repeat handler for Dalee at scores 5 and 6; the recursion continues until Dalee draws an
     * unused position.
     */
    public void Povtor2() {
        index = (int) (Math.random() * 40 + 33);
        Dalee();
    }

    /**
     * Repeat handler for Dalee at scores 7 to 9, returning to Dalee for another draw and check.
     */
    public void Povtor3() {
        index = (int) (Math.random() * 41 + 73);
        Dalee();
    }

    /**
     * Repeat handler for Dalee at score 4, returning to Dalee for another draw and check.
     */
    public void Povtor4() {
        index = rand.nextInt(31 + 11) + 32;
        Dalee();
    }

    /**
     * Repeat handler for Dalee1 at scores 8 and 9; the recursion ends once Dalee1 draws an unused
     * position.
     */
    public void Povtor5() {
        index = (int) (Math.random() * 61 + 131);
        Dalee1();
    }

    /**
     * Repeat handler for Dalee1 at score 6.
     */
    public void Povtor6() {
        index = (int) (Math.random() * 16 + 113);
        Dalee1();
    }

    /**
     * Repeat handler for Dalee1 at scores 5 and 7.
     */
    public void Povtor7() {
        index = rand.nextInt(134);
        Dalee1();
    }

    /**
     * Reached from both Dalee1 and Dalee2 at score 4; either way the redraw continues in Dalee1.
     */
    public void Povtor8() {
        index = rand.nextInt(2 + 1) + 128;
        Dalee1();
    }

    /**
     * Reached from both Dalee1 and Dalee2 at scores 1 to 3; the redraw continues in Dalee1, whose
     * ranges there match Dalee2's.
     */
    public void Povtor9() {
        index = (int) (Math.random() * 30 + 1);
        Dalee1();
    }

    /**
     * The only repeat handler that returns to Dalee2, used for scores 5 to 9 of test5.
     */
    public void Povtor10() {
        index = rand.nextInt(189 + 1);
        Dalee2();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The context returned by adjustFontSize becomes the base that this activity's resources
        // come from.
        super.attachBaseContext(LocaleConfigurationUtil.adjustFontSize(newBase));
    }
}
