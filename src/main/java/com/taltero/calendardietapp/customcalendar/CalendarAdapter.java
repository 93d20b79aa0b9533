/*
 * Supplies the cells of a month grid as Day objects. refreshDays lays out the month in
 * Sunday-first weeks, padded with inactive days from the previous and next month. For each cell,
 * getView rebuilds the cell's real date and asks the shared DietDayCalculator whether that date
 * falls in the diet, which also copies the diet state onto the Day. It then colors the indicator
 * and the background from that state. Each styling step can overwrite the background set by the
 * one before it: first the base active or inactive color, then today's highlight, then the diet
 * colors, with the selected day set last.
 */
package com.taltero.calendardietapp.customcalendar;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taltero.calendardietapp.daycalculator.DietDayCalculator;
import com.taltero.ninetydaydiet.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarAdapter extends BaseAdapter {

  public List<Day> days;
  /**
   * Added to the leading-cell counts in refreshDays; at 0 the first column is Sunday, since
   * Calendar.SUNDAY is 1 and firstDay - 1 padding cells are used.
   */
  static final int FIRST_DAY_OF_WEEK = 0;
  int counter = 0;

  private Calendar mCalendar;
  private Context mContext;
  private Calendar selectedDate;

  public CalendarAdapter(Context context, Calendar monthCalendar) {
    mCalendar = monthCalendar;
    // Cloned before the next line moves the caller's calendar to day 1, so selectedDate keeps the
    // day that setCorrectColor highlights.
    selectedDate = (Calendar) monthCalendar.clone();
    mContext = context;
    mCalendar.set(Calendar.DAY_OF_MONTH, 1);
    refreshDays();
  }

  public int getCount() {
    return days.size();
  }

  public Object getItem(int position) {
    return null;
  }

  public long getItemId(int position) {
    return 0;
  }

  public View getView(int position, View convertView, ViewGroup parent) {
    View view = convertView;
    if (view == null) {
      view = getLayoutInflater().inflate(R.layout.calendar_item, null);
    }
    // Starts as the current moment and is moved to this cell's date by disableInactiveDays,
    // keeping the current time of day.
    Calendar cellCalendar = Calendar.getInstance();

    View indicator = view.findViewById(R.id.calendar_item_indicator);
    TextView dateTextView = (TextView) view.findViewById(R.id.date);

    disableInactiveDays(position, dateTextView, view, cellCalendar);

    highlightToday(days.get(position), view);

    // Matches the yyyy-MM-dd strings of the diet days; on a match the Day's state is set before
    // setCorrectColor reads it.
    if (DietDayCalculator.getInstance().checkIfDateIsInTheDiet(
        DietDayCalculator.DATE_FORMATTER.format(cellCalendar.getTime()), days.get(position))) {
      indicator.setVisibility(View.VISIBLE);
      setCorrectColor(days.get(position), indicator, view, position);
      Log.i("Calendar_Cell", "Set visibility for indicator with date "
          + days.get(position).getDateString());
    } else {
      indicator.setVisibility(View.INVISIBLE);
    }
    dateTextView.setText(days.get(position).getText());
    view.setTag(days.get(position));
    return view;
  }

  public void refreshDays() {
    // roll changes the month without touching the year, so January reads December of the same
    // year, which has the same 31 days.
    mCalendar.roll(Calendar.MONTH, false);
    int prevDays = mCalendar.getActualMaximum(Calendar.DATE);
    mCalendar.roll(Calendar.MONTH, true);
    int currDays = mCalendar.getActualMaximum(Calendar.DATE);
    int firstDay = mCalendar.get(Calendar.DAY_OF_WEEK);

    int finish = 0;
    int arraySize = 0;
    if (firstDay == Calendar.SUNDAY) {
      arraySize = currDays + FIRST_DAY_OF_WEEK;
      // When the count is already a multiple of 7, finish is 7, which adds a whole row of
      // next-month days.
      finish = 7 - arraySize % 7;

      days = new ArrayList<Day>(arraySize);
      for (int i = 0; i < arraySize; i++) {
        days.add(new Day("", true, null));
      }
    } else {
      // Example: a 30-day month whose 1st is a Wednesday (firstDay 4) gives 30 + 3 = 33 cells and
      // finish = 7 - 5 = 2, so 35 cells in all.
      arraySize = currDays + firstDay - 1;
      finish = 7 - arraySize % 7;

      days = new ArrayList<Day>(arraySize);
      for (int i = 0; i < arraySize; i++) {
        days.add(new Day("", true, null));
      }
    }

    // Fill the leading cells with the last days of the previous month.
    int start;
    if (firstDay > 1) {
      for (start = 0; start < firstDay + FIRST_DAY_OF_WEEK; start++) {
        // With prevDays 31 and firstDay 4 this writes 29, 30, 31 and a 32 at index 3; the next
        // loop starts at start - 1 and overwrites that index with 1.
        days.set(start, new Day("" + (prevDays - firstDay + FIRST_DAY_OF_WEEK + start + 2), false, null));
      }
    } else {
      for (start = 0; start < FIRST_DAY_OF_WEEK; start++) {
        days.set(start, new Day("" + (prevDays + FIRST_DAY_OF_WEEK + start), false, null));
      }
      start = 1;
    }

    int countDays = 1;
    for (int i = start - 1; i < days.size(); i++) {
      days.set(i, new Day("" + countDays, true, null));
      countDays++;
    }

    for (int i = 1; i <= finish; i++) {
      days.add(new Day("" + i, false, null));
    }
  }

  private void setCorrectColor(Day day, View indicator, View view, int position) {
    // The cast requires the indicator's background to be a GradientDrawable.
    GradientDrawable indicatorShape = (GradientDrawable) indicator.getBackground();

    switch (day.getState()) {
      case DARK_ORANGE:
        indicatorShape.setColor(mContext.getResources().getColor(R.color.calendar_indicator_day_orange));
        break;
      case LIGHT_ORANGE:
        indicatorShape.setColor(mContext.getResources().getColor(R.color.calendar_indicator_day_light_orange));
        break;
      case GREEN:
        indicatorShape.setColor(mContext.getResources().getColor(R.color.calendar_indicator_day_green));
        break;
      case BLUE:
        indicatorShape.setColor(mContext.getResources().getColor(R.color.calendar_indicator_day_blue));
        break;
      case DARK_RED:
        indicatorShape.setColor(mContext.getResources().getColor(R.color.calendar_indicator_day_dark_red));
        break;
    }
    // The selected day, when its month is shown, gets a solid selected color and returns early,
    // skipping the per-state drawable below.
    if (mCalendar.get(Calendar.YEAR) == selectedDate.get(Calendar.YEAR)
        && mCalendar.get(Calendar.MONTH) == selectedDate.get(Calendar.MONTH)
        && days.get(position).isActive()) {

      if (days.get(position).getText().equals("" + selectedDate.get(Calendar.DAY_OF_MONTH))) {
        if (days.get(position).getState() == Day.DAY_STATE.GREEN) {
          view.setBackgroundColor(mContext.getResources().getColor(
              R.color.calendar_selected_day_green));
        } else if (days.get(position).getState() == Day.DAY_STATE.BLUE) {
          view.setBackgroundColor(mContext.getResources()
              .getColor(R.color.calendar_selected_day_blue));
        } else if (days.get(position).getState() == Day.DAY_STATE.DARK_ORANGE) {
          view.setBackgroundColor(mContext.getResources().getColor(
              R.color.calendar_selected_day_orange));
        } else if (days.get(position).getState() == Day.DAY_STATE.DARK_RED) {
          view.setBackgroundColor(mContext.getResources().getColor(
              R.color.calendar_selected_day_dark_red));
        } else if (days.get(position).getState() == Day.DAY_STATE.LIGHT_ORANGE) {
          view.setBackgroundColor(mContext.getResources().getColor(
              R.color.calendar_selected_day_light_orange));
        }
        return;
      }
    }
    // Inactive padding cells keep the gray set by disableInactiveDays.
    if (day.isActive()) {
      switch (day.getState()) {
        case DARK_ORANGE:
          view.setBackgroundResource(R.drawable.list_item_background_dark_orange);
          break;
        case LIGHT_ORANGE:
          view.setBackgroundResource(R.drawable.list_item_background_light_orange);
          break;
        case GREEN:
          view.setBackgroundResource(R.drawable.list_item_background_green);
          break;
        case BLUE:
          view.setBackgroundResource(R.drawable.list_item_background_blue);
          break;
        case DARK_RED:
          view.setBackgroundResource(R.drawable.list_item_background_dark_red);
          break;
      }
    }
  }

  private LayoutInflater getLayoutInflater() {
    return LayoutInflater.from(mContext);
  }

  private void disableInactiveDays(int position, TextView dateTextView, View view,
      Calendar cellCalendar) {
    if (!days.get(position).isActive()) {
      dateTextView.setClickable(false);
      dateTextView.setFocusable(false);
      view.setBackgroundColor(mContext.getResources().getColor(R.color.calendar_inactive_day_bg));
      dateTextView.setTextColor(mContext.getResources().getColor(
          R.color.calendar_grid_lines_delimiters));
      // Leading padding fills at most the first six positions, and trailing padding starts at
      // index 28 or later, so 15 separates them. A month of -1 or 12 is carried into the adjacent
      // year by the lenient Calendar.
      if (position < 15) {
        cellCalendar.set(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH) - 1, Integer
            .valueOf(days.get(position).getText()));
      } else {
        cellCalendar.set(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH) + 1, Integer
            .valueOf(days.get(position).getText()));
      }
    } else {
      // The colors are set explicitly because a recycled convertView may still carry an inactive
      // or highlighted look.
      cellCalendar.set(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), Integer
          .valueOf(days.get(position).getText()));
      view.setBackgroundColor(mContext.getResources().getColor(android.R.color.white));
      dateTextView.setTextColor(mContext.getResources().getColor(android.R.color.black));
    }
  }

  private void highlightToday(Day day, View view) {
    Calendar todayCalendar = Calendar.getInstance();
    // Only active cells of the displayed month qualify, so a padding cell with the same number
    // stays unlit; diet colors applied later in getView can replace this background.
    if (mCalendar.get(Calendar.YEAR) == todayCalendar.get(Calendar.YEAR)
        && mCalendar.get(Calendar.MONTH) == todayCalendar.get(Calendar.MONTH)
        && Integer.valueOf(day.getText()) == todayCalendar.get(Calendar.DAY_OF_MONTH)
        && day.isActive()) {
      view.setBackgroundColor(mContext.getResources().getColor(R.color.calendar_selected_day_green));
    }

  }
}
