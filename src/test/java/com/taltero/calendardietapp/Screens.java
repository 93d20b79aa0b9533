package com.taltero.calendardietapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.GridView;
import android.widget.TextView;

import com.taltero.calendardietapp.customcalendar.Day;
import com.taltero.calendardietapp.fragments.FraDateChooserDialog;
import com.taltero.calendardietapp.utils.Utils;
import com.taltero.ninetydaydiet.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Drives the app as a user does: taps on its screens, with the host's looper run after each. */
final class Screens {

    /** The activity that next() started last. */
    private static ActivityController<? extends Activity> started;

    private Screens() {
    }

    /** The app keeps its state in statics, which outlive an activity; a new launch starts clean. */
    static void freshInstall() {
        Utils.dayList = null;
        Utils.isProDialogShown = false;
        Utils.mCurrentContext = null;
        Utils.mHandler = null;
        Utils.mStatusChecker = null;
        Utils.mAlreadyIn = false;
    }

    static MainActivity firstScreen() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    static void tap(View view) {
        view.performClick();
        idle();
    }

    static void back(Activity activity) {
        activity.onBackPressed();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity that the given one started last, as the host would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started = controller;
        return controller.get();
    }

    /** Turns the device: the host rebuilds the activity that next() started from its saved state. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T turn() {
        started.recreate();
        idle();
        return (T) started.get();
    }

    /** First screen, "start now": the plan starts today. */
    static MainContentActivity startToday() throws ClassNotFoundException {
        MainActivity first = firstScreen();
        tap(first, R.id.main_screen_start_now);
        return next(first);
    }

    /** First screen, "plan later": the date chooser's Select with the given day. */
    static MainContentActivity planFor(Calendar start) throws ClassNotFoundException {
        MainActivity first = firstScreen();
        tap(first, R.id.fra_main_plan_later);
        DialogFragment dialog = (DialogFragment) first.getSupportFragmentManager()
                .findFragmentByTag(FraDateChooserDialog.TAG);
        DatePicker picker = (DatePicker) dialog.getView().findViewById(R.id.fra_dialog_date_chooser_datepicker);
        picker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        tap(dialog.getView().findViewById(R.id.fra_dialog_date_select));
        return next(first);
    }

    static Fragment content(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fra_content);
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static Calendar daysFromToday(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        return day;
    }

    /** Pages the calendar to the day's month with previous/next and returns its grid cell. */
    static View cell(Activity activity, Calendar day) {
        Calendar shown = Calendar.getInstance();
        while (true) {
            String title = text(activity, R.id.title);
            shown.setTime(parseTitle(title));
            int months = (day.get(Calendar.YEAR) - shown.get(Calendar.YEAR)) * 12
                    + day.get(Calendar.MONTH) - shown.get(Calendar.MONTH);
            if (months == 0) {
                break;
            }
            tap(activity, months > 0 ? R.id.next : R.id.previous);
        }
        GridView grid = (GridView) activity.findViewById(R.id.gridview);
        for (int i = 0; i < grid.getChildCount(); i++) {
            Day cellDay = (Day) grid.getChildAt(i).getTag();
            if (cellDay.isActive() && cellDay.getText().equals("" + day.get(Calendar.DAY_OF_MONTH))) {
                return grid.getChildAt(i);
            }
        }
        throw new AssertionError("no cell for " + day.getTime());
    }

    /** Taps the day's cell in the calendar grid. */
    static void tapDay(Activity activity, Calendar day) {
        View cell = cell(activity, day);
        GridView grid = (GridView) activity.findViewById(R.id.gridview);
        grid.performItemClick(cell, grid.getPositionForView(cell), 0);
        idle();
    }

    private static Date parseTitle(String title) {
        try {
            return new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).parse(title);
        } catch (ParseException e) {
            throw new AssertionError(title, e);
        }
    }
}
