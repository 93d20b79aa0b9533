/*
 * Builds a fixed 90-day diet plan once, in a lazily created singleton, and answers whether a
 * yyyy-MM-dd date falls inside it. calculateDaysWithStartDate must run before any lookup, since it
 * gives each plan day its date. checkIfDateIsInTheDiet then copies the matching day's state onto a
 * calendar Day.
 */
package com.taltero.calendardietapp.daycalculator;

import com.taltero.calendardietapp.customcalendar.Day;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DietDayCalculator {

  private List<Day> mDays;
  private List<Day> mCycleDays;
  private Day mWaterDay;
  private static long ONE_DAY_IN_MILLISECS = 86400000;
  private static DietDayCalculator instance;
  public static SimpleDateFormat DATE_FORMATTER = new SimpleDateFormat("yyyy-MM-dd",
      Locale.ENGLISH);

  private DietDayCalculator() {
    mDays = new ArrayList<Day>();
    mCycleDays = new ArrayList<Day>();
    mCycleDays.add(new Day("", false, Day.DAY_STATE.DARK_RED));
    mCycleDays.add(new Day("", false, Day.DAY_STATE.DARK_ORANGE));
    mCycleDays.add(new Day("", false, Day.DAY_STATE.LIGHT_ORANGE));
    mCycleDays.add(new Day("", false, Day.DAY_STATE.GREEN));
    mWaterDay = new Day("", false, Day.DAY_STATE.BLUE);

    // The plan is built from 29-day blocks: seven four-state cycles followed by one BLUE water
    // day. Three blocks make 87 days, then DARK_RED, DARK_ORANGE and LIGHT_ORANGE bring the count
    // to 90 and set breakFlag.
    boolean breakFlag = false;
    while (true) {
      for (int i = 0; i < 7; i++) {
        if (breakFlag) {
          break;
        }
        for (int j = 0; j < mCycleDays.size(); j++) {

          if (breakFlag) {
            break;
          }
          mDays.add(new Day(mCycleDays.get(j)));
          if(mDays.size() == 90){
            breakFlag = true;
          }
        }
      }
      if (breakFlag) {
        break;
      } else {
        mDays.add(new Day(mWaterDay));
      }
      if (mDays.size() == 90) {
        break;
      }
    }

  }

  public static DietDayCalculator getInstance() {
    if (instance == null) {
      instance = new DietDayCalculator();
    }
    return instance;
  }

  public void calculateDaysWithStartDate(Date startingDateOfDiet) {
    long startDate = startingDateOfDiet.getTime();
    for (int i = 0; i < mDays.size(); i++) {
      // Day i is the start plus i × 86,400,000 ms, formatted in the default time zone, so index 2
      // is two days after the start.
      mDays.get(i).setDateString(
          DATE_FORMATTER.format(new Date(startDate + i * ONE_DAY_IN_MILLISECS)));
      mDays.get(i).setDietDate(new Date(startDate + i * ONE_DAY_IN_MILLISECS));
    }
    System.out.println("");
  }

  public boolean checkIfDateIsInTheDiet(String date, Day dayToUpdate) {
    boolean isInTheDiet = false;
    for (int i = 0; i < mDays.size(); i++) {
      // Before dates are assigned, getDateString is null here and equals throws. The first match
      // wins, and a miss leaves dayToUpdate unchanged.
      if (mDays.get(i).getDateString().equals(date)) {
        dayToUpdate.setState(mDays.get(i).getState());
        isInTheDiet = true;
        break;
      }
    }
    return isInTheDiet;
  }
}
