/*
 * Covers the header's overflow menu and where each entry leads: the diet description, the weight
 * and waist diagrams, starting again, rating, the Go Pro page, and an interstitial ad timer. Tests
 * start from freshInstall and a plan starting today, store weights and waists straight through
 * SharedPrefsManager by zero-based plan day, and check the screens, texts, intents and back stack
 * that result.
 */
package com.taltero.calendardietapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltero.calendardietapp.fragments.FraCalendarView;
import com.taltero.calendardietapp.fragments.FraDescription;
import com.taltero.calendardietapp.fragments.FraGoPro;
import com.taltero.calendardietapp.fragments.FraMenu;
import com.taltero.calendardietapp.fragments.FraWaistDiagram;
import com.taltero.calendardietapp.fragments.FraWeightDiagram;
import com.taltero.calendardietapp.utils.SharedPrefsManager;
import com.taltero.ninetydaydiet.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private MainContentActivity activity;

    @Before
    public void setUp() throws Exception {
        Screens.freshInstall();
        activity = Screens.startToday();
    }

    /**
     * The entry is only tapped after the overflow has put the menu on screen.
     */
    private void menu(int entry) {
        Screens.tap(activity, R.id.fra_header_overflow);
        Screens.tap(activity, entry);
    }

    private boolean menuShown() {
        return activity.getSupportFragmentManager().findFragmentByTag(FraMenu.TAG) != null;
    }

    /**
     * Expects the description's root view to be a ViewGroup whose first child holds the text.
     */
    private static String descriptionText(MainContentActivity activity) {
        ViewGroup scroll = (ViewGroup) ((FraDescription) Screens.content(activity)).getView();
        return ((TextView) scroll.getChildAt(0)).getText().toString();
    }

    @Test
    public void theOverflowOpensTheMenuAndBackOrCalendarCloseIt() {
        Screens.tap(activity, R.id.fra_header_overflow);
        assertTrue(menuShown());
        assertEquals(View.GONE, activity.findViewById(R.id.fra_menu_waist).getVisibility());
        // Back closes the menu without finishing the activity.
        Screens.back(activity);
        assertFalse(menuShown());
        assertFalse(activity.isFinishing());

        menu(R.id.fra_menu_diet_desc);
        menu(R.id.fra_menu_upgrade);
        // Description and upgrade each add one back stack entry; the calendar entry clears both
        // and closes the menu.
        assertEquals(2, activity.getSupportFragmentManager().getBackStackEntryCount());
        menu(R.id.fra_menu_calendar);
        assertFalse(menuShown());
        assertTrue(Screens.content(activity) instanceof FraCalendarView);
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void theMenusDescriptionShowsTheTextAndBackReturns() {
        menu(R.id.fra_menu_diet_desc);

        assertTrue(Screens.content(activity) instanceof FraDescription);
        assertEquals("Diet description", Screens.text(activity, R.id.fra_heder_title));
        assertTrue(descriptionText(activity).startsWith("The plan lasts 90 days"));
        Screens.tap(activity, R.id.fra_header_arrow_left);
        assertTrue(Screens.content(activity) instanceof FraCalendarView);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theFirstScreensDescriptionFinishesOnItsBackArrow() throws Exception {
        MainActivity first = Screens.firstScreen();
        Screens.tap(first, R.id.home_open_desc_scree);
        // From the first screen the description opens in its own content activity with no
        // overflow, and its back arrow finishes that activity instead of showing the calendar.
        MainContentActivity description = Screens.next(first);

        assertTrue(descriptionText(description).startsWith("The plan lasts 90 days"));
        assertEquals(View.GONE, description.findViewById(R.id.fra_header_overflow).getVisibility());
        Screens.tap(description, R.id.fra_header_arrow_left);
        assertTrue(description.isFinishing());
    }

    @Test
    public void theWeightDiagramSumsUpTheStoredWeightsOrAsksForOne() {
        menu(R.id.fra_menu_weight);
        // With no weight stored the entry only toasts and the calendar stays.
        assertEquals("Add your weight on a day of the plan to see the diagram.", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.content(activity) instanceof FraCalendarView);

        // Indexes 0 and 6 are plan days 1 and 7.
        SharedPrefsManager.addWeightToDay(activity, 0, "80.5");
        SharedPrefsManager.addWeightToDay(activity, 6, "78.0");
        menu(R.id.fra_menu_weight);

        assertTrue(Screens.content(activity) instanceof FraWeightDiagram);
        assertEquals("Weight diagram", Screens.text(activity, R.id.fra_heder_title));
        // 2.5 kg is lost from 80.5 to 78.0; pounds are kilograms × 2.20462 to three places: 2.5 →
        // 5.512, 80.5 → 177.472, 78.0 → 171.960.
        assertEquals("You have lost 2.500 kg (5.512 lbs): from 80.500 kg (177.472 lbs) to 78.000 kg (171.960 lbs).",
                Screens.text(activity, R.id.fra_diagram_text_kg));
    }

    @Test
    public void aGainGivesTheNegativeMessages() {
        SharedPrefsManager.addWeightToDay(activity, 0, "70");
        SharedPrefsManager.addWeightToDay(activity, 1, "71");
        activity.showWeightDiagramActivity();
        // A rise from 70 to 71 gives the keep-going text, not a negative loss.
        assertEquals("No weight lost yet. Keep going!", Screens.text(activity, R.id.fra_diagram_text_kg));

        SharedPrefsManager.addWaistToDay(activity, 0, "90");
        // A single waist value still opens the diagram, with the not-smaller text.
        activity.showWaistDiagramActivity();
        assertEquals("Your waist has not become smaller yet. Keep going!",
                Screens.text(activity, R.id.fra_diagram_text_kg));
    }

    @Test
    public void theWaistDiagramSumsUpTheStoredWaistsOrAsksForOne() {
        activity.showWaistDiagramActivity();
        assertEquals("Add your waist on a day of the plan to see the diagram.", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.content(activity) instanceof FraCalendarView);

        SharedPrefsManager.addWaistToDay(activity, 2, "95");
        SharedPrefsManager.addWaistToDay(activity, 9, "90");
        activity.showWaistDiagramActivity();

        assertTrue(Screens.content(activity) instanceof FraWaistDiagram);
        assertEquals("My waist", Screens.text(activity, R.id.fra_heder_title));
        // 95 to 90 is 5.0 cm smaller, printed to one decimal place.
        assertEquals("Your waist is 5.0 cm smaller: from 95.0 cm to 90.0 cm.",
                Screens.text(activity, R.id.fra_diagram_text_kg));
    }

    @Test
    public void startAgainClearsThePlanAndOpensTheFirstScreen() {
        SharedPrefsManager.addWeightToDay(activity, 3, "80");
        // Index 89 is the last of the 90 day slots, so the clearing is checked to the end of both
        // lists.
        SharedPrefsManager.addWaistToDay(activity, 89, "90");

        menu(R.id.fra_menu_start_again);

        assertEquals(-1, SharedPrefsManager.getChosenDateFromSharedPrefs(activity));
        assertEquals(Collections.nCopies(90, ""), SharedPrefsManager.getAllDaysWeights(activity));
        assertEquals(Collections.nCopies(90, ""), SharedPrefsManager.getAllDaysWaists(activity));
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The first screen is started with CLEAR_TOP while this activity finishes.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void rateOpensTheStorePageOrNothingWithoutAStore() {
        menu(R.id.fra_menu_rate);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // Rate points at the store page of the app's own package.
        assertEquals("market://details?id=com.taltero.ninetydaydiet", next.getDataString());

        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent
        // nothing resolves, as on a device without a store; the second tap must not let it escape
        // or finish the activity.
        shadowOf(activity.getApplication()).checkActivities(true);
        menu(R.id.fra_menu_rate);
        assertFalse(activity.isFinishing());
    }

    private String diagramText() {
        // Looks only inside the current content fragment's view for the diagram text.
        return Screens.text(Screens.content(activity).getView(), R.id.fra_diagram_text_kg);
    }

    @Test
    public void theDiagramsComeBackUnderGoProAfterATurn() {
        SharedPrefsManager.addWeightToDay(activity, 0, "80.5");
        SharedPrefsManager.addWeightToDay(activity, 6, "78.0");
        menu(R.id.fra_menu_weight);
        // Go Pro is pushed over the diagram and the screen turned; back must bring the diagram
        // back with its text rebuilt.
        menu(R.id.fra_menu_upgrade);
        activity = Screens.turn();
        Screens.back(activity);
        assertEquals("You have lost 2.500 kg (5.512 lbs): from 80.500 kg (177.472 lbs) to 78.000 kg (171.960 lbs).",
                diagramText());

        SharedPrefsManager.addWaistToDay(activity, 2, "95");
        SharedPrefsManager.addWaistToDay(activity, 9, "90");
        activity.showWaistDiagramActivity();
        menu(R.id.fra_menu_upgrade);
        activity = Screens.turn();
        Screens.back(activity);
        assertEquals("Your waist is 5.0 cm smaller: from 95.0 cm to 90.0 cm.", diagramText());
    }

    @Test
    public void upgradeOpensGoProWhoseButtonOpensTheProStorePage() {
        menu(R.id.fra_menu_upgrade);

        assertTrue(Screens.content(activity) instanceof FraGoPro);
        assertEquals("Go Pro", Screens.text(activity, R.id.fra_heder_title));
        Screens.tap(activity, R.id.fra_go_pro_btn);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // The Go Pro button points at the store page of the pro package.
        assertEquals("market://details?id=com.taltero.ninetydaydiet.pro", next.getDataString());
        shadowOf(activity.getApplication()).checkActivities(true);
        // This tap runs with no store to resolve the intent, and the back arrow must still return
        // to the calendar afterwards.
        Screens.tap(activity, R.id.fra_go_pro_btn);
        Screens.tap(activity, R.id.fra_header_arrow_left);
        assertTrue(Screens.content(activity) instanceof FraCalendarView);
    }

    @Test
    public void aMinuteInTheInterstitialLoadsAndItsNoFillClosesTheDialog() {
        // Advancing the main looper's clock runs tasks as they fall due: nothing appears in 59
        // seconds and the loading dialog exists after 60.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertNull(ShadowDialog.getLatestDialog());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProgressDialog);
        assertEquals("Loading Ad...", shadowOf((ProgressDialog) dialog).getMessage().toString());
        // The ad gets no fill under Robolectric, and that closes the dialog again.
        assertFalse(dialog.isShowing());
    }
}
