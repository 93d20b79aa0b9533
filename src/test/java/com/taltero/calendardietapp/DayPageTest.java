/*
 * Exercises the page a calendar day opens and the weight and waist dialogs reached from it. Every
 * test starts from freshInstall and a plan starting today, so n days ahead is plan day n + 1.
 * Tests check each day type's title, colour and meal tabs, that weight and waist are kept once per
 * plan day under a list prefix plus a zero-based day index, that the day count survives a daylight
 * saving shift, and that a turn keeps the open page and the day the dialogs belong to.
 */
package com.taltero.calendardietapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.NumberPicker;

import com.google.android.gms.ads.AdView;
import com.taltero.calendardietapp.fragments.FraCalendarView;
import com.taltero.calendardietapp.fragments.FraGoPro;
import com.taltero.calendardietapp.fragments.FraSingleDay;
import com.taltero.calendardietapp.fragments.FraWaistDialog;
import com.taltero.calendardietapp.fragments.FraWeightChooserDialog;
import com.taltero.calendardietapp.utils.SharedPrefsManager;
import com.taltero.ninetydaydiet.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class DayPageTest {

    /**
     * Reassigned whenever a test turns the screen or plans again, since those steps hand back a
     * new activity that later steps must use.
     */
    private MainContentActivity activity;

    @Before
    public void setUp() throws Exception {
        Screens.freshInstall();
        activity = Screens.startToday();
    }

    /**
     * Builds the expected page title: the day's name, a space, and the date as two-digit day,
     * two-digit month and four-digit year joined by dots.
     */
    private String dated(String title, Calendar day) {
        return title + " " + new SimpleDateFormat("dd.MM.yyyy").format(day.getTime());
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    /**
     * Reads the value kept for a zero-based plan day index, e.g. prefix + 0 for plan day 1; a day
     * with nothing stored reads as an empty string.
     */
    private String stored(String prefix, int index) {
        return SharedPrefsManager.getSharedPreferences(activity).getString(prefix + index, "");
    }

    @Test
    public void aColouredDayShowsItsStateAndTheTabsSwitchTheMeals() {
        // Two days ahead is plan day 3, the light orange carbohydrate day.
        Calendar third = Screens.daysFromToday(2);
        Screens.tapDay(activity, third);

        assertTrue(Screens.content(activity) instanceof FraSingleDay);
        assertEquals(dated("Carbohydrate day", third), Screens.text(activity, R.id.fra_single_day_container_title_text));
        assertEquals(activity.getResources().getColor(R.color.calendar_indicator_day_light_orange),
                ((ColorDrawable) activity.findViewById(R.id.fra_single_day_header_container).getBackground()).getColor());
        assertEquals("Pasta, pizza and pastry", Screens.text(activity, R.id.fra_single_day_overview_title));
        assertEquals("Oranges", Screens.text(activity, R.id.fra_single_day_sample_meals_title));
        // Breakfast is the tab shown first and has one sample meal, so the second meal line is
        // GONE; dinner shows two and lunch three.
        assertEquals(View.GONE, visibility(R.id.fra_single_day_sample_meals_title_2));
        assertTrue(activity.findViewById(R.id.home_screen_admob) instanceof AdView);

        Screens.tap(activity, R.id.fra_header_dinner_container_rl);
        assertEquals(View.VISIBLE, visibility(R.id.fra_single_day_header_dinner_view));
        assertEquals(View.INVISIBLE, visibility(R.id.fra_single_day_header_breakfast_view));
        assertEquals("Pizza with vegetables", Screens.text(activity, R.id.fra_single_day_sample_meals_title));
        assertEquals("Spaghetti with vegetables", Screens.text(activity, R.id.fra_single_day_sample_meals_title_2));
        assertEquals(View.GONE, visibility(R.id.fra_single_day_sample_meals_title_3));

        Screens.tap(activity, R.id.fra_header_lunch_container_rl);
        assertEquals("Cake", Screens.text(activity, R.id.fra_single_day_sample_meals_title));
        assertEquals("Natural chocolate", Screens.text(activity, R.id.fra_single_day_sample_meals_title_3));
        assertEquals(View.VISIBLE, visibility(R.id.fra_single_day_sample_meals_title_3));

        Screens.tap(activity, R.id.fra_header_breakfast_container_rl);
        assertEquals("Oranges", Screens.text(activity, R.id.fra_single_day_sample_meals_title));
        assertEquals(View.GONE, visibility(R.id.fra_single_day_sample_meals_title_2));

        Screens.tap(activity, R.id.fra_heder_title_left);
        assertTrue(Screens.content(activity) instanceof FraCalendarView);
    }

    @Test
    public void fruitAndWaterDaysDropTheTitleImageAndWaterHasNoMeals() {
        // Three days ahead is plan day 4, the green fruit day.
        Calendar fruit = Screens.daysFromToday(3);
        Screens.tapDay(activity, fruit);
        assertEquals(dated("Fruit day", fruit), Screens.text(activity, R.id.fra_single_day_container_title_text));
        assertEquals(View.GONE, visibility(R.id.fra_single_day_title_image));
        assertEquals(View.VISIBLE, visibility(R.id.fra_single_day_container_sample_meals));
        Screens.tap(activity, R.id.fra_header_dinner_container_rl);
        assertEquals("Strawberries", Screens.text(activity, R.id.fra_single_day_sample_meals_title_3));
        Screens.back(activity);

        // 28 days ahead is plan day 29, the blue water day, which hides the sample meals block
        // altogether.
        Calendar water = Screens.daysFromToday(28);
        Screens.tapDay(activity, water);
        assertEquals(dated("Water day", water), Screens.text(activity, R.id.fra_single_day_container_title_text));
        assertEquals("Water only today. Drink plenty and rest.",
                Screens.text(activity, R.id.fra_single_day_overview_subtitle));
        assertEquals(View.GONE, visibility(R.id.fra_single_day_container_sample_meals));
    }

    /**
     * Sets the three pickers to a whole part, a tenths digit and a unit, then presses select; the
     * dialog is found by its tag once the header tap has shown it.
     */
    private void enterWeight(int whole, int tenths, int unit) {
        Screens.tap(activity, R.id.fra_header_weight);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(FraWeightChooserDialog.TAG);
        ((NumberPicker) dialog.getView().findViewById(R.id.fra_dialog_weight_number_picker_1)).setValue(whole);
        ((NumberPicker) dialog.getView().findViewById(R.id.fra_dialog_weight_number_picker_2)).setValue(tenths);
        ((NumberPicker) dialog.getView().findViewById(R.id.fra_dialog_weight_number_picker_3)).setValue(unit);
        Screens.tap(dialog.getView().findViewById(R.id.fra_dialog_weight_select));
    }

    @Test
    public void theWeightIconStoresOneWeightADayInKilograms() {
        Screens.tapDay(activity, Screens.daysFromToday(0));
        // The day page hides the header's waist icon; other tests reach the waist dialog through
        // the activity.
        assertEquals(View.GONE, visibility(R.id.fra_header_waist));

        enterWeight(72, 5, 1);
        assertEquals("72.5", stored(SharedPrefsManager.KEY_WEIGHT_LIST_PREFIX, 0));
        assertEquals("Your weight for this day is saved.", ShadowToast.getTextOfLatestToast());

        enterWeight(80, 0, 1);
        assertEquals("72.5", stored(SharedPrefsManager.KEY_WEIGHT_LIST_PREFIX, 0));
        assertEquals("A weight has already been added for this day.", ShadowToast.getTextOfLatestToast());

        Screens.back(activity);
        Screens.tapDay(activity, Screens.daysFromToday(1));
        // Tomorrow is index 1; 150.0 with unit 2 is stored converted, as 150 × 0.453592 = 68.0388
        // kg.
        enterWeight(150, 0, 2);
        assertEquals(68.0388, Double.parseDouble(stored(SharedPrefsManager.KEY_WEIGHT_LIST_PREFIX, 1)), 1e-9);
    }

    @Test
    public void aClockChangeSinceTheStartStillCountsWholeDays() throws Exception {
        Calendar change = Screens.daysFromToday(-5);
        Calendar end = Screens.daysFromToday(100);
        TimeZone zone = TimeZone.getDefault();
        // Daylight saving with the default one-hour shift starts at 02:00 on the day five days
        // back and ends at 02:00 on the day 100 days ahead; a zero day of week makes each rule an
        // exact day of the month.
        TimeZone.setDefault(new SimpleTimeZone(0, "Summer", change.get(Calendar.MONTH), change.get(Calendar.DAY_OF_MONTH),
                0, 7200000, end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH), 0, 7200000));
        try {
            SharedPrefsManager.removeSettedChosenDateFromSharedPrefs(activity);
            // The start ten days back lies before the shift, so the same local time ten days later
            // is ten days minus one hour of elapsed time; both asserts need the count to come out
            // as 10.
            activity = Screens.planFor(Screens.daysFromToday(-10));
            Screens.idle();
            assertEquals((int) (activity.findViewById(R.id.fra_calendar_progress_ll).getWidth() / 90.0 * 10),
                    activity.findViewById(R.id.fra_calendar_loading_filled).getLayoutParams().width);

            Screens.tapDay(activity, Screens.daysFromToday(0));
            enterWeight(72, 5, 1);
            // Today is plan day 11, so its weight goes under index 10.
            assertEquals("72.5", stored(SharedPrefsManager.KEY_WEIGHT_LIST_PREFIX, 10));
        } finally {
            // The default zone is global to the JVM, so it is restored even when an assert fails,
            // keeping other tests on the original zone.
            TimeZone.setDefault(zone);
        }
    }

    /**
     * Looks the dialog up by tag each time, since a turn replaces the fragments and an earlier
     * reference would point at the old ones.
     */
    private void select(String tag, int button) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        Screens.tap(dialog.getView().findViewById(button));
    }

    @Test
    public void aTurnKeepsTheDayPageUnderGoProAndTheDayOfTheOpenDialogs() {
        Calendar second = Screens.daysFromToday(1);
        Screens.tapDay(activity, second);
        // Go Pro opens over the second day's page; after the turn, back must return to that page,
        // not to the calendar.
        Screens.tap(activity, R.id.btnGoPro);
        activity = Screens.turn();
        Screens.back(activity);

        View header = activity.getSupportFragmentManager().findFragmentById(R.id.fra_header).getView();
        assertEquals("Calendar", Screens.text(header, R.id.fra_heder_title_left));
        assertEquals(dated("Starch day", second),
                Screens.text(Screens.content(activity).getView(), R.id.fra_single_day_container_title_text));

        Screens.tap(header.findViewById(R.id.fra_header_weight));
        // Both dialogs stay open across the turn; with their pickers untouched, selecting stores
        // 70.0 and 100 under index 1, the day they were opened for.
        activity.openWaistDialogFragment();
        Screens.idle();
        activity = Screens.turn();
        select(FraWeightChooserDialog.TAG, R.id.fra_dialog_weight_select);
        select(FraWaistDialog.TAG, R.id.fra_dialog_waist_select);
        assertEquals("70.0", stored(SharedPrefsManager.KEY_WEIGHT_LIST_PREFIX, 1));
        assertEquals("100", stored(SharedPrefsManager.KEY_WAIST_LIST_PREFIX, 1));
    }

    @Test
    public void theWaistDialogStoresOneWaistADay() {
        Screens.tapDay(activity, Screens.daysFromToday(0));

        for (int value : new int[] {85, 90}) {
            activity.openWaistDialogFragment();
            // Idle runs the pending fragment transaction so the dialog can be found by its tag.
            Screens.idle();
            DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag(FraWaistDialog.TAG);
            ((NumberPicker) dialog.getView().findViewById(R.id.fra_dialog_waist_number_picker_1)).setValue(value);
            Screens.tap(dialog.getView().findViewById(R.id.fra_dialog_waist_select));
        }

        // Only the first waist, 85, is kept; the 90 is refused with a toast.
        assertEquals("85", stored(SharedPrefsManager.KEY_WAIST_LIST_PREFIX, 0));
        assertEquals("A waist has already been added for this day.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theDayPagesGoProButtonOpensTheGoProPage() {
        Screens.tapDay(activity, Screens.daysFromToday(0));

        Screens.tap(activity, R.id.btnGoPro);

        assertTrue(Screens.content(activity) instanceof FraGoPro);
    }
}
