/*
 * Exercises the month calendar under Robolectric, from the screen a start date opens down to the
 * grid adapter and the plan calculator. Each test begins from what Screens.freshInstall leaves,
 * drives the activity through Screens and checks what is shown: month title, indicator colour per
 * plan day, progress bar width, the free version's limit of two opened days, the legend and the Go
 * Pro page. The last two tests skip the activity and check CalendarAdapter's padded grids and
 * DietDayCalculator's 90-day cycle directly.
 */
package com.taltero.calendardietapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.DialogFragment;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.taltero.calendardietapp.customcalendar.CalendarAdapter;
import com.taltero.calendardietapp.customcalendar.Day;
import com.taltero.calendardietapp.daycalculator.DietDayCalculator;
import com.taltero.calendardietapp.fragments.FraCalendarView;
import com.taltero.calendardietapp.fragments.FraDialogLegend;
import com.taltero.calendardietapp.fragments.FraGoPro;
import com.taltero.calendardietapp.fragments.FraSingleDay;
import com.taltero.calendardietapp.utils.SharedPrefsManager;
import com.taltero.ninetydaydiet.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class CalendarTest {

    /**
     * Runs before each test, so every test starts from what freshInstall leaves.
     */
    @Before
    public void setUp() {
        Screens.freshInstall();
    }

    /**
     * Asserts VISIBLE first, so a cell the plan leaves blank fails here instead of yielding
     * whatever colour its drawable last held; the colour is Robolectric's record of the last
     * setColor call on the GradientDrawable.
     */
    private static int indicatorColour(View cell) {
        View indicator = cell.findViewById(R.id.calendar_item_indicator);
        assertEquals(View.VISIBLE, indicator.getVisibility());
        return shadowOf((GradientDrawable) indicator.getBackground()).getLastSetColor();
    }

    /**
     * Resolves a colour resource to the ARGB int the drawables hold, so the two compare directly.
     */
    private int colour(MainContentActivity activity, int id) {
        return activity.getResources().getColor(id);
    }

    @Test
    public void startTodayShowsTheCurrentMonthWithTodayAsPlanDayOne() throws Exception {
        MainContentActivity activity = Screens.startToday();

        assertTrue(Screens.content(activity) instanceof FraCalendarView);
        assertEquals(DateFormat.format("MMMM yyyy", Calendar.getInstance()).toString(),
                Screens.text(activity, R.id.title));
        // Dark red is the first plan colour, so today's cell in this colour means today is plan
        // day 1.
        assertEquals(colour(activity, R.color.calendar_indicator_day_dark_red),
                indicatorColour(Screens.cell(activity, Calendar.getInstance())));
    }

    @Test
    public void planLaterStoresTheChosenDayAndRestartsTheContentScreenOnIt() throws Exception {
        Calendar start = Screens.daysFromToday(20);

        MainContentActivity activity = Screens.planFor(start);

        // Only year and day of year are compared, so the time of day kept in the stored millis
        // does not matter.
        Calendar stored = Calendar.getInstance();
        stored.setTimeInMillis(SharedPrefsManager.getChosenDateFromSharedPrefs(activity));
        assertEquals(start.get(Calendar.YEAR), stored.get(Calendar.YEAR));
        assertEquals(start.get(Calendar.DAY_OF_YEAR), stored.get(Calendar.DAY_OF_YEAR));
        assertEquals(DateFormat.format("MMMM yyyy", Calendar.getInstance()).toString(),
                Screens.text(activity, R.id.title));
        // Day 19 ahead is the day before the start, so its cell shows no indicator.
        assertEquals(View.INVISIBLE, Screens.cell(activity, Screens.daysFromToday(19))
                .findViewById(R.id.calendar_item_indicator).getVisibility());
        assertEquals(colour(activity, R.color.calendar_indicator_day_dark_red),
                indicatorColour(Screens.cell(activity, start)));
    }

    @Test
    public void indicatorsFollowThePlanAndTheMonthsPageBackAndForth() throws Exception {
        MainContentActivity activity = Screens.startToday();

        int[] colours = {R.color.calendar_indicator_day_dark_red, R.color.calendar_indicator_day_orange,
                R.color.calendar_indicator_day_light_orange, R.color.calendar_indicator_day_green};
        // Days 0 to 3 ahead are plan days 1 to 4, the first four-day cycle.
        for (int day = 0; day < 4; day++) {
            assertEquals(colour(activity, colours[day]),
                    indicatorColour(Screens.cell(activity, Screens.daysFromToday(day))));
        }
        // 28 days ahead is plan day 29, the first water day; the next day starts the cycle again
        // in dark red.
        assertEquals(colour(activity, R.color.calendar_indicator_day_blue),
                indicatorColour(Screens.cell(activity, Screens.daysFromToday(28))));
        assertEquals(colour(activity, R.color.calendar_indicator_day_dark_red),
                indicatorColour(Screens.cell(activity, Screens.daysFromToday(29))));

        CalendarAdapter adapter = ((FraCalendarView) Screens.content(activity)).adapter;
        // Finds the index of the first greyed cell; the loop relies on the month grid holding at
        // least one, since get past the end would throw.
        int greyed = 0;
        while (adapter.days.get(greyed).isActive()) {
            greyed++;
        }
        View neighbour = adapter.getView(greyed, null, (GridView) activity.findViewById(R.id.gridview));
        assertEquals(colour(activity, R.color.calendar_inactive_day_bg),
                ((ColorDrawable) neighbour.getBackground()).getColor());

        // twelve months on and back, across both year ends
        Calendar nextYear = Screens.daysFromToday(0);
        nextYear.add(Calendar.YEAR, 1);
        // The returned cell is unused; the call is made for the month it moves the grid to, which
        // the title check below confirms.
        Screens.cell(activity, nextYear);
        assertEquals(DateFormat.format("MMMM yyyy", nextYear).toString(), Screens.text(activity, R.id.title));
        Screens.cell(activity, Screens.daysFromToday(0));
        assertEquals(DateFormat.format("MMMM yyyy", Calendar.getInstance()).toString(),
                Screens.text(activity, R.id.title));
    }

    @Test
    public void progressBarFillsByTheDaysSinceTheStart() throws Exception {
        // 45 days since the start; idle lets layout run so the track has a width to divide.
        MainContentActivity activity = Screens.planFor(Screens.daysFromToday(-45));
        Screens.idle();
        View track = activity.findViewById(R.id.fra_calendar_progress_ll);
        assertTrue(track.getWidth() > 0);
        // Filled width is track width × days since the start / 90, truncated: a 900 px track gives
        // 900 / 90.0 × 45 = 450.
        assertEquals((int) (track.getWidth() / 90.0 * 45),
                activity.findViewById(R.id.fra_calendar_loading_filled).getLayoutParams().width);

        SharedPrefsManager.removeSettedChosenDateFromSharedPrefs(activity);
        activity = Screens.planFor(Screens.daysFromToday(-100));
        Screens.idle();
        // Past 90 days the filled bar takes MATCH_PARENT instead of a computed width, so it spans
        // the whole track.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT,
                activity.findViewById(R.id.fra_calendar_loading_filled).getLayoutParams().width);
    }

    @Test
    public void aThirdDistinctDayAsksToBuyProAndThenOnlyToasts() throws Exception {
        MainContentActivity activity = Screens.startToday();
        Calendar today = Screens.daysFromToday(0);
        Calendar tomorrow = Screens.daysFromToday(1);
        Calendar third = Screens.daysFromToday(2);

        // Today and tomorrow are the two days the free version allows; each is opened and left
        // with back.
        Screens.tapDay(activity, today);
        assertTrue(Screens.content(activity) instanceof FraSingleDay);
        Screens.back(activity);
        Screens.tapDay(activity, tomorrow);
        Screens.back(activity);

        Screens.tapDay(activity, third);
        // The third distinct day shows the Buy Pro dialog instead of a day page, so the content
        // stays the calendar.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Buy Pro", shadowOf(dialog).getTitle().toString());
        assertTrue(Screens.content(activity) instanceof FraCalendarView);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.idle();
        assertFalse(dialog.isShowing());

        // Once the dialog has been declined, the same third day only gives a toast and still opens
        // nothing.
        Screens.tapDay(activity, third);
        assertEquals("Only 2 days are allowed in free version.", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.content(activity) instanceof FraCalendarView);

        // a day already counted opens again
        Screens.tapDay(activity, today);
        assertTrue(Screens.content(activity) instanceof FraSingleDay);
    }

    @Test
    public void buyProYesOpensTheGoProPage() throws Exception {
        MainContentActivity activity = Screens.startToday();
        for (int day = 0; day < 2; day++) {
            Screens.tapDay(activity, Screens.daysFromToday(day));
            Screens.back(activity);
        }
        Screens.tapDay(activity, Screens.daysFromToday(2));

        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();

        assertTrue(Screens.content(activity) instanceof FraGoPro);
    }

    @Test
    public void legendShowsFiveColouredIndicators() throws Exception {
        MainContentActivity activity = Screens.startToday();

        Screens.tap(activity, R.id.fra_header_legend);

        DialogFragment legend = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(FraDialogLegend.TAG);
        assertTrue(legend.getDialog().isShowing());
        int[] ids = {R.id.calendar_item_indicator_day1, R.id.calendar_item_indicator_day2,
                R.id.calendar_item_indicator_day3, R.id.calendar_item_indicator_day4,
                R.id.calendar_item_indicator_day5};
        int[] colours = {R.color.calendar_indicator_day_dark_red, R.color.calendar_indicator_day_orange,
                R.color.calendar_indicator_day_light_orange, R.color.calendar_indicator_day_green,
                R.color.calendar_indicator_day_blue};
        for (int i = 0; i < ids.length; i++) {
            View indicator = legend.getView().findViewById(ids[i]);
            assertEquals(colour(activity, colours[i]),
                    shadowOf((GradientDrawable) indicator.getBackground()).getLastSetColor());
        }
    }

    /**
     * Flattens the grid into space-separated day numbers with a leading ~ on greyed cells, so "~30
     * ~31 1 2" means two greyed days of the previous month before the 1st; trim drops the final
     * space.
     */
    private static String cells(CalendarAdapter adapter) {
        StringBuilder out = new StringBuilder();
        for (Day day : adapter.days) {
            out.append(day.isActive() ? "" : "~").append(day.getText()).append(' ');
        }
        return out.toString().trim();
    }

    @Test
    public void monthGridsPadToWholeWeeksWithGreyedNeighbourDays() {
        // April 2026 starts on a Wednesday after a 31-day March
        Calendar april = new GregorianCalendar(2026, Calendar.APRIL, 17);
        // Weeks run Sunday first: a Wednesday start gets three greyed cells from March, 3 + 30
        // days = 33, padded with two greyed May cells to 35.
        CalendarAdapter adapter = new CalendarAdapter(RuntimeEnvironment.getApplication(), april);
        assertEquals(35, adapter.getCount());
        assertTrue(cells(adapter).startsWith("~29 ~30 ~31 1 2 3 "));
        assertTrue(cells(adapter).endsWith(" 29 30 ~1 ~2"));
        // The adapter moves the calendar it is given to the 1st of its month, so the caller's
        // calendar, set to the 17th, is changed.
        assertEquals(1, april.get(Calendar.DAY_OF_MONTH));

        // February 2026 starts on a Sunday and has 28 days: no leading cells, a trailing week
        adapter = new CalendarAdapter(RuntimeEnvironment.getApplication(),
                new GregorianCalendar(2026, Calendar.FEBRUARY, 1));
        // 0 leading cells + 28 days = 28, yet the grid still holds 35: a full week of the next
        // month is added.
        assertEquals(35, adapter.getCount());
        assertTrue(cells(adapter).startsWith("1 2 "));
        assertTrue(cells(adapter).endsWith(" 28 ~1 ~2 ~3 ~4 ~5 ~6 ~7"));
    }

    /** The plan's state for day number dayNumber of a plan that starts on day 1, or null. */
    private static Day.DAY_STATE planDay(Calendar start, int dayNumber) {
        Calendar day = (Calendar) start.clone();
        // Day 1 is the start itself, so day n is start + n − 1 days and day 0 is the day before
        // the start.
        day.add(Calendar.DAY_OF_MONTH, dayNumber - 1);
        Day cell = new Day("", true, null);
        boolean inPlan = DietDayCalculator.getInstance().checkIfDateIsInTheDiet(
                DietDayCalculator.DATE_FORMATTER.format(day.getTime()), cell);
        // The boolean result and the state must agree, so a null return means the day is outside
        // the plan.
        assertEquals(inPlan, cell.getState() != null);
        return cell.getState();
    }

    @Test
    public void theNinetyDayPlanCyclesFourDaysWithAWaterDayEvery29th() {
        Calendar start = new GregorianCalendar(2026, Calendar.MARCH, 1);
        // The calculator is a shared instance; the start set here is what every planDay lookup
        // below reads, so this call must come first.
        DietDayCalculator.getInstance().calculateDaysWithStartDate(start.getTime());

        // Each 29-day block is seven cycles of dark red, dark orange, light orange and green, then
        // a blue water day: day 28 ends in green, days 29, 58 and 87 are blue, and day 88 restarts
        // so day 90 is light orange.
        assertNull(planDay(start, 0));
        assertEquals(Day.DAY_STATE.DARK_RED, planDay(start, 1));
        assertEquals(Day.DAY_STATE.DARK_ORANGE, planDay(start, 2));
        assertEquals(Day.DAY_STATE.LIGHT_ORANGE, planDay(start, 3));
        assertEquals(Day.DAY_STATE.GREEN, planDay(start, 4));
        assertEquals(Day.DAY_STATE.GREEN, planDay(start, 28));
        assertEquals(Day.DAY_STATE.BLUE, planDay(start, 29));
        assertEquals(Day.DAY_STATE.DARK_RED, planDay(start, 30));
        assertEquals(Day.DAY_STATE.BLUE, planDay(start, 58));
        assertEquals(Day.DAY_STATE.BLUE, planDay(start, 87));
        assertEquals(Day.DAY_STATE.DARK_RED, planDay(start, 88));
        assertEquals(Day.DAY_STATE.LIGHT_ORANGE, planDay(start, 90));
        // Day 91 is past the 90-day plan and has no state.
        assertNull(planDay(start, 91));
    }
}
