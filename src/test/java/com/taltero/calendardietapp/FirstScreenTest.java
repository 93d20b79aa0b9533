/*
 * Checks the first screen's two paths: with no stored start date, Start now stores the current
 * time and finishes into the content screen with today in both date extras; with a stored start
 * date, the screen finishes into the content screen at once, carrying that date.
 */
package com.taltero.calendardietapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.taltero.calendardietapp.utils.SharedPrefsManager;
import com.taltero.ninetydaydiet.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class FirstScreenTest {

    @Before
    public void setUp() {
        Screens.freshInstall();
    }

    @Test
    public void startNowStoresTodayAndOpensTheContentScreen() {
        MainActivity first = Screens.firstScreen();
        assertEquals("Start now", Screens.text(first, R.id.main_screen_start_now));

        // The stored time must fall between the moments just before and just after the tap.
        long before = System.currentTimeMillis();
        Screens.tap(first, R.id.main_screen_start_now);

        long stored = SharedPrefsManager.getChosenDateFromSharedPrefs(first);
        assertTrue(stored >= before && stored <= System.currentTimeMillis());
        assertTrue(first.isFinishing());
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(MainContentActivity.class.getName(), next.getComponent().getClassName());
        Calendar today = Calendar.getInstance();
        // Extras read year-month-day with Calendar.MONTH's zero-based month and no padding, so
        // March is 2.
        String todayExtra = today.get(Calendar.YEAR) + "-" + today.get(Calendar.MONTH) + "-"
                + today.get(Calendar.DAY_OF_MONTH);
        assertEquals(todayExtra, next.getStringExtra("date"));
        assertEquals(todayExtra, next.getStringExtra("date_selected"));
    }

    @Test
    public void aStoredStartDateSkipsTheFirstScreen() {
        Calendar start = Screens.daysFromToday(-10);
        MainActivity earlier = Screens.firstScreen();
        // The first activity serves only as a Context to store the date before the second start.
        SharedPrefsManager.setChosenDateToSharedPrefs(earlier, start.getTimeInMillis());

        MainActivity again = Screens.firstScreen();

        assertTrue(again.isFinishing());
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals(MainContentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(start.get(Calendar.YEAR) + "-" + start.get(Calendar.MONTH) + "-"
                + start.get(Calendar.DAY_OF_MONTH), next.getStringExtra("date_selected"));
    }
}
