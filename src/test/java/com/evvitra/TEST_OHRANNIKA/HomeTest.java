/*
 * Robolectric checks of the Home screen and of the menu that Home, result and question screens
 * share. A grade is put in place by writing razCh2 into the RAZ2 preferences, and that grade
 * decides whether the test and question buttons are enabled. Each tap is then judged by the intent
 * it recorded, read off the screen's shadow, or by the screen finishing.
 */
package com.evvitra.TEST_OHRANNIKA;

import static android.content.Context.MODE_PRIVATE;
import static com.evvitra.TEST_OHRANNIKA.Screens.app;
import static com.evvitra.TEST_OHRANNIKA.Screens.launch;
import static com.evvitra.TEST_OHRANNIKA.Screens.next;
import static com.evvitra.TEST_OHRANNIKA.Screens.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Parallel to MENU_ITEMS by index: a null entry marks the item expected to finish the screen
     * instead of starting another.
     */
    private static final Class<?>[] MENU_SCREENS = {StartActivity.class, VoprosActivity.class,
            ResultActivity.class, MySettingsActivity.class, null, PrilActivity.class};
    private static final int[] MENU_ITEMS = {R.id.item1, R.id.item2, R.id.item3, R.id.item4,
            R.id.item5, R.id.item6};

    @Test
    public void withNoGradeTheTestButtonsAreDisabledAndTheToastAsksForOne() {
        MainActivity home = launch();

        // Nothing is saved in this test and Robolectric gives each test empty preferences, so Home
        // sees no grade.
        assertFalse(home.findViewById(R.id.btnActTwo).isEnabled());
        assertFalse(home.findViewById(R.id.button7).isEnabled());
        assertTrue(home.findViewById(R.id.button10).isEnabled());
        assertEquals("Выберите разряд в Настройках", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withAGradeSavedEachButtonOpensItsScreen() {
        // Stores a grade under the same file and key that the grade switches write (see
        // SettingsTest), so Home starts with its buttons on.
        app().getSharedPreferences("RAZ2", MODE_PRIVATE).edit().putString("razCh2", "test4").commit();
        MainActivity home = launch();

        int[] buttons = {R.id.btnActTwo, R.id.button7, R.id.button10};
        Class<?>[] screens = {StartActivity.class, VoprosActivity.class, MySettingsActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            assertTrue(home.findViewById(buttons[i]).isEnabled());
            // getNextStartedActivity removes the intent it returns, so each pass reads only the
            // start made by its own click.
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void menuItemsOpenTheirScreensOrExitOnEveryScreenWithTheMenu() {
        app().getSharedPreferences("RAZ2", MODE_PRIVATE).edit().putString("razCh2", "test5").commit();
        // The result and question screens are built without an intent, straight from their class.
        Activity[] screens = {launch(), Robolectric.buildActivity(ResultActivity.class).setup().get(),
                Robolectric.buildActivity(VoprosActivity.class).setup().get()};

        for (Activity screen : screens) {
            for (int i = 0; i < MENU_ITEMS.length; i++) {
                // After item5 the screen is finishing, yet item6 must still start PrilActivity
                // from it.
                shadowOf(screen).clickMenuItem(MENU_ITEMS[i]);
                if (MENU_SCREENS[i] == null) {
                    assertTrue(screen.isFinishing());
                } else {
                    assertEquals(MENU_SCREENS[i].getName(),
                            shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
                }
            }
        }
    }

    @Test
    public void menuItem6OpensTheAboutScreenWithItsText() {
        MainActivity home = launch();
        shadowOf(home).clickMenuItem(R.id.item6);
        PrilActivity about = next(home, PrilActivity.class);

        // Collects the text of every TextView under the content root, so the check does not depend
        // on view ids.
        String text = shownText(about.findViewById(android.R.id.content));
        assertTrue(text, text.contains(about.getString(R.string.app_name)));
        assertTrue(text, text.contains(about.getString(R.string.pril_men)));
    }

    @Test
    public void upActsAsBackOnResultAndQuestions() {
        app().getSharedPreferences("RAZ2", MODE_PRIVATE).edit().putString("razCh2", "test6").commit();
        Activity[] screens = {Robolectric.buildActivity(ResultActivity.class).setup().get(),
                Robolectric.buildActivity(VoprosActivity.class).setup().get()};

        for (Activity screen : screens) {
            shadowOf(screen).clickMenuItem(android.R.id.home);
            assertTrue(screen.isFinishing());
            // Up must record no start: it only goes back.
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
    }
}
