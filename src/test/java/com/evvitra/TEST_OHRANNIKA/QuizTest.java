/*
 * Takes whole tests through the UI the way a user would. A grade switch is tapped in settings and
 * the test is opened from Home. Each shown question is answered by looking up its right option in
 * StartActivity's own table, then tapping that button or another one. The recorded intents then
 * carry the flow on to the result, review and question-list screens, whose texts, pictures,
 * backgrounds and row counts are checked.
 */
package com.evvitra.TEST_OHRANNIKA;

import static com.evvitra.TEST_OHRANNIKA.Screens.launch;
import static com.evvitra.TEST_OHRANNIKA.Screens.next;
import static com.evvitra.TEST_OHRANNIKA.Screens.start;
import static com.evvitra.TEST_OHRANNIKA.Screens.tapSwitch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * Index n - 1 holds the button of option n.
     */
    private static final int[] ANSWER_BUTTONS = {R.id.button, R.id.button2, R.id.button3};

    /** Chooses the grade in the settings and starts the test from Home. */
    private static StartActivity startTest(String gradeSwitch) {
        tapSwitch(gradeSwitch);
        MainActivity home = launch();
        home.findViewById(R.id.btnActTwo).performClick();
        return next(home, StartActivity.class);
    }

    /** Answers the question shown, rightly or not, and returns it. */
    private static String answer(StartActivity test, boolean rightly) {
        String question = ((TextView) test.findViewById(R.id.textView1)).getText().toString();
        int otvet;
        // The question text is bound as a parameter, so quotes in it cannot break the SQL; the
        // first matching row gives the answer.
        try (Cursor row = test.db.rawQuery("SELECT otvet FROM " + StartActivity.DBT
                + " WHERE vopros = ?", new String[]{question})) {
            // Fails with the question as message if the table has no such row.
            assertTrue(question, row.moveToFirst());
            otvet = row.getInt(0);
        }
        // otvet % 3 + 1 turns 1 into 2, 2 into 3 and 3 into 1, so a wrong pick is always another
        // of the three options.
        int answer = rightly ? otvet : otvet % 3 + 1;
        test.findViewById(ANSWER_BUTTONS[answer - 1]).performClick();
        return question;
    }

    /** Takes a test of the grade, the first `right` answers rightly. Returns the result screen. */
    private static ResultActivity takeTest(String gradeSwitch, int right, List<String> asked) {
        StartActivity test = startTest(gradeSwitch);
        // Ten answers end the test; next then expects the result screen to have been started.
        for (int i = 0; i < 10; i++) {
            asked.add(answer(test, i < right));
        }
        return next(test, ResultActivity.class);
    }

    private static String score(Activity result) {
        return ((TextView) result.findViewById(R.id.textView2)).getText().toString();
    }

    private static TextView row(RecyclerView list, int position) {
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // Builds and binds a holder directly rather than reading laid-out children, so any
        // position can be read; view type 0 is passed and the item view is taken to be the
        // TextView itself.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        return (TextView) holder.itemView;
    }

    @Test
    public void eachGradeAsksTenDifferentQuestionsOfItsTableThenShowsTheResult() {
        for (int grade = 4; grade <= 6; grade++) {
            List<String> asked = new ArrayList<>();
            takeTest(grade + "raz", 10, asked);

            // A set of ten shows that no question was asked twice.
            assertEquals(asked.toString(), 10, new HashSet<>(asked).size());
            for (String question : asked) {
                assertTrue(question, question.startsWith("Разряд " + grade + ","));
            }
        }
    }

    @Test
    public void resultCountsTheRightAnswersAndShowsItsPicture() {
        // Eight right must show imageView2 only, and nine or ten imageView3 only, which pins the
        // boundary between 8 and 9.
        for (int right = 8; right <= 10; right++) {
            ResultActivity result = takeTest("6raz", right, new ArrayList<>());

            assertEquals(right + " из 10", score(result));
            assertEquals(right <= 8, result.findViewById(R.id.imageView2).getVisibility() == View.VISIBLE);
            assertEquals(right >= 9, result.findViewById(R.id.imageView3).getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void resultCountsOnlyTheLastTestAlsoWhenTurningTheDeviceRecreatesIt() {
        // An abandoned test with one right answer comes first, so the 5 из 10 below shows that the
        // count starts again for the new test.
        answer(startTest("4raz"), true);
        StartActivity test = startTest("4raz");
        for (int i = 0; i < 10; i++) {
            answer(test, i < 5);
        }
        ActivityController<? extends Activity> result = start(shadowOf(test).getNextStartedActivity());

        assertEquals("5 из 10", score(result.get()));
        // recreate rebuilds the result screen as a rotation would, and the score must stay the
        // same.
        assertEquals("5 из 10", score(result.recreate().get()));
    }

    @Test
    public void aTest5DrawOnAnAnsweredQuestionIsDrawnAgainFromTheTest5Ranges() throws Exception {
        StartActivity test = startTest("5raz");
        // The fourth question is drawn as 128, the fifth draw lands on the first question, and
        // every draw after it gives 0.
        int[] draws = {0, test.index};
        Field rand = StartActivity.class.getDeclaredField("rand");
        rand.setAccessible(true);
        // The fake replaces the private rand field by reflection; its nextInt ignores bound and
        // returns the listed values in order, then 0.
        rand.set(test, new Random() {
            int drawn;

            @Override
            public int nextInt(int bound) {
                return drawn < draws.length ? draws[drawn++] : 0;
            }
        });
        for (int i = 0; i < 5; i++) {
            answer(test, true);
        }

        assertEquals("Разряд 5, вопрос 1. Варианты ответа: 1, 2, 3",
                ((TextView) test.findViewById(R.id.textView1)).getText().toString());
    }

    @Test
    public void reviewShowsEachAnsweredQuestionOnTheBackgroundOfItsAnswer() {
        List<String> asked = new ArrayList<>();
        ResultActivity result = takeTest("5raz", 7, asked);
        // The click must start OtvetActivity, which next checks before building it.
        result.findViewById(R.id.button4).performClick();
        OtvetActivity review = next(result, OtvetActivity.class);

        RecyclerView list = review.findViewById(R.id.rvAnimals);
        assertEquals(10, list.getAdapter().getItemCount());
        for (int i = 0; i < 10; i++) {
            TextView row = row(list, i);
            assertTrue(row.getText().toString().startsWith(asked.get(i) + "\n"));
            // The first seven answers were right, so rows 0 to 6 need the good background and rows
            // 7 to 9 the bad one.
            assertEquals(i < 7 ? R.drawable.good : R.drawable.bad,
                    shadowOf(row.getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void questionListShowsEveryRowWithItsAnswerOnceEachAfterResuming() {
        tapSwitch("4raz");
        MainActivity home = launch();
        home.findViewById(R.id.button7).performClick();
        ActivityController<?> questions = start(shadowOf(home).getNextStartedActivity());
        // A full stop and restart; the count of 114 afterwards shows that no row is added again on
        // resume.
        questions.pause().stop().restart().start().resume();

        RecyclerView list = questions.get().findViewById(R.id.rvAnimals1);
        assertEquals(114, list.getAdapter().getItemCount());
        // Each row joins the question and its answer with a newline and a space before ОТВЕТ.
        assertEquals("Разряд 4, вопрос 1. Варианты ответа: 1, 2, 3\n ОТВЕТ: 2", row(list, 0).getText().toString());
        assertEquals("Разряд 4, вопрос 114. Варианты ответа: 1, 2, 3\n ОТВЕТ: 1", row(list, 113).getText().toString());
    }
}
