/*
 * Shows a month grid calendar for a diet plan and a progress bar for its 90 days. In onCreate, the
 * intent's "date" (today) and "date_selected" (start) strings are parsed into mCalendar and
 * mSelectedDateCalendar, and their day gap is stored in mDiffDays. Diet days are then computed
 * from the start date, and the adapter is built around mCalendar. In onActivityCreated, the
 * previous/next buttons move the shared mCalendar and call refreshCalendar. Grid taps admit at
 * most two distinct active days per fragment instance into the static Utils.dayList, then open the
 * day through MainContentActivity. Once layout is done, setLoadingBar sizes the filled bar from
 * mDiffDays.
 */
package com.taltero.calendardietapp.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.taltero.calendardietapp.MainContentActivity;
import com.taltero.calendardietapp.customcalendar.CalendarAdapter;
import com.taltero.calendardietapp.customcalendar.Day;
import com.taltero.calendardietapp.daycalculator.DietDayCalculator;
import com.taltero.calendardietapp.utils.Utils;
import com.taltero.ninetydaydiet.R;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 
 * - this is main view
 *
 */
public class FraCalendarView extends Fragment {

    public static final String TAG = FraCalendarView.class.getSimpleName();
	
    /**
     * Month currently displayed; the same instance is handed to the adapter and is moved by the
     * previous/next buttons.
     */
    public Calendar mCalendar;
    public CalendarAdapter adapter;
    private LinearLayout mFraCalendarProgressLl;
    private View mViewToBeFilled;
    private Calendar mSelectedDateCalendar;
    /**
     * Days from the start date to today, set in onNewIntent and read only by setLoadingBar.
     */
    private int mDiffDays;
    
    /**
     * Count of days this fragment instance has added to Utils.dayList; from 2 on, any further new
     * day is refused.
     */
    private int counter = 0;

    public static FraCalendarView newInstance() {
    	
    	FraCalendarView fragment = new FraCalendarView();
    	return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        mCalendar = Calendar.getInstance();
        mSelectedDateCalendar = Calendar.getInstance();
        
        // Must run after both calendars are created, because onNewIntent writes into them, and
        // before the diet calculation, which needs the parsed start date.
        onNewIntent(getActivity().getIntent());
        
        DietDayCalculator dietCalculator = DietDayCalculator.getInstance();
        dietCalculator.calculateDaysWithStartDate(mSelectedDateCalendar.getTime());
        
        adapter = new CalendarAdapter(getActivity(), mCalendar);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	
    	View view = inflater.inflate(R.layout.fra_calendar, container , false);
    	return view;
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
    	super.onActivityCreated(savedInstanceState);
    	
    	mFraCalendarProgressLl = (LinearLayout) getView().findViewById(R.id.fra_calendar_progress_ll);
    	mViewToBeFilled = getView().findViewById(R.id.fra_calendar_loading_filled);
    	
    	GridView gridview = (GridView) getView().findViewById(R.id.gridview);
        gridview.setAdapter(adapter);

        TextView title  = (TextView) getView().findViewById(R.id.title);
        title.setText(DateFormat.format("MMMM yyyy", mCalendar));

        TextView previous  = (TextView) getView().findViewById(R.id.previous);
        
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In January the view wraps to December of the previous year, day 1; in any other
                // month only MONTH is stepped back and the day of month is kept.
                if(mCalendar.get(Calendar.MONTH) == mCalendar.getActualMinimum( Calendar.MONTH ) ) {
                    mCalendar.set((mCalendar.get(Calendar.YEAR) - 1),
                            mCalendar.getActualMaximum( Calendar.MONTH ), 1);
                } else {
                    mCalendar.set(Calendar.MONTH, mCalendar.get(Calendar.MONTH) - 1);
                }
                refreshCalendar();

            }
        });
        
        TextView next  = (TextView) getView().findViewById(R.id.next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // December wraps to January of the next year, day 1; otherwise the month is
                // advanced by one.
                if (mCalendar.get(Calendar.MONTH) == mCalendar.getActualMaximum(Calendar.MONTH)) {
                    mCalendar.set((mCalendar.get(Calendar.YEAR) + 1),
                            mCalendar.getActualMinimum(Calendar.MONTH), 1);
                } else {
                    mCalendar.set(Calendar.MONTH, mCalendar.get(Calendar.MONTH) + 1);
                }
                refreshCalendar();
            }
        });

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                // Each grid cell carries its Day as the view tag, so the tag, not the position,
                // identifies the tapped day.
                final Day dayObject = (Day) v.getTag();
                
                if (dayObject.isActive()) {

                    // The list is static and shared, so it is created on the first active tap and
                    // kept afterwards.
                    if (Utils.dayList == null) {
                        Utils.dayList = new ArrayList<Day>();
                    }

                    // A day already in the list passes straight through to be opened again without
                    // using up the free allowance.
                    if (!Utils.dayList.contains(dayObject)) {

                        // A third new day is blocked and the method returns, so the day is not
                        // opened. The dialog appears until the user answers it once; after that, a
                        // toast is shown instead.
                        if (counter >= 2) {
                            if (!Utils.isProDialogShown) {
                                new AlertDialog.Builder(Utils.mCurrentContext)
                                        .setTitle("Buy Pro")
                                        .setMessage(
                                                "Only 2 days are allowed in free version. Do you want to buy full version?")
                                        .setPositiveButton(android.R.string.yes,
                                                new DialogInterface.OnClickListener() {

                                                    @Override
                                                    public void onClick(
                                                            DialogInterface dialog,
                                                            int which) {
                                                        MainContentActivity
                                                                .showUpdateToProScreen(true);
                                                        // Both buttons set the flag, so any answer switches
                                                        // later refusals to the toast.
                                                        Utils.isProDialogShown = true;
                                                    }
                                                })
                                        .setNegativeButton(android.R.string.no,
                                                new DialogInterface.OnClickListener() {

                                                    @Override
                                                    public void onClick(
                                                            DialogInterface dialog,
                                                            int which) {
                                                        Utils.isProDialogShown = true;
                                                    }
                                                })
                                        .setIcon(android.R.drawable.ic_dialog_alert)
                                        .show();

                            } else {
                                Toast.makeText(getContext(), "Only 2 days are allowed in free version." , Toast.LENGTH_SHORT).show();
                            }
                            return;
                        } else {
                            Utils.dayList.add(dayObject);
                            counter++;
                        }
                    }
                }
                
                // Only active days with a state open a day screen; other taps end here, after any
                // list bookkeeping above.
                if (dayObject.isActive() && dayObject.getState()!= null) {
                    Calendar resultDateCalendar = Calendar.getInstance();
                    
                    int month = mCalendar.get(Calendar.MONTH);
                    
                    // Year and month come from the displayed month and the day from the cell text.
                    // For example, cell "14" while March 2024 is shown gives 14 March 2024, with
                    // the time of day taken from getInstance.
                    resultDateCalendar.set(mCalendar.get(Calendar.YEAR), month, Integer.valueOf(dayObject.getText()));
                    
                    ((MainContentActivity)getActivity()).showSelectedDay(true, resultDateCalendar.getTimeInMillis(), dayObject.getState());
                }
        
            }
        });
    
        setLoadingBar();
    }
    
    /**
     * Rebuilds the adapter's days for the current mCalendar, redraws the grid and updates the
     * "MMMM yyyy" title. It needs the fragment's view to exist.
     */
    public void refreshCalendar() {
        TextView title = (TextView) getView().findViewById(R.id.title);
        
        adapter.refreshDays();
        adapter.notifyDataSetChanged();
        title.setText(DateFormat.format("MMMM yyyy", mCalendar));
    }

    /**
     * Both extras must be present as "year-month-day" with a zero-based month, as
     * FraDateChooserDialog writes them. For example, "2024-2-5" becomes 5 March 2024. Only the
     * date fields are set, so the time of day stays at the moment of creation.
     */
    public void onNewIntent(Intent intent) {
        
        String date = intent.getStringExtra("date");
        String[] dateArr = date.split("-");
        mCalendar.set(Integer.parseInt(dateArr[0]), Integer.parseInt(dateArr[1]), Integer.parseInt(dateArr[2]));
        
        String dateSelected = intent.getStringExtra("date_selected");
        String[] dateArrSelected = dateSelected.split("-");
        mSelectedDateCalendar.set(Integer.parseInt(dateArrSelected[0]), Integer.parseInt(dateArrSelected[1]), Integer.parseInt(dateArrSelected[2]));
        
        defineDifferenceBetweenDates(mCalendar, mSelectedDateCalendar);
    }

    private void defineDifferenceBetweenDates(Calendar calendar, Calendar selectedDateCalendar) {
        
        // Calendar days from the start date to today; a start in the future gives a negative value.
        mDiffDays = Utils.daysBetween(selectedDateCalendar, calendar);
        // Logs the computed gap for inspection.
        Log.i("TIME_DIFF", "" + mDiffDays);
    }

    /**
     * The work is posted to the bar's parent so that it runs after layout, when getWidth returns
     * the measured size.
     */
    private void setLoadingBar() {
        
        mFraCalendarProgressLl.post(new Runnable() {
            
            @Override
            public void run() {
                int widthOfLoadingParentView = mFraCalendarProgressLl.getWidth();
                // The parent width is split into 90 day slots. For example, a width of 900 px with
                // mDiffDays 30 gives 10 px per day and a 300 px fill.
                double singleDayWidth = widthOfLoadingParentView / 90.0;
                if (mDiffDays >= 0 && mDiffDays < 90) {
                    double currentProgress = singleDayWidth * mDiffDays;
                    mViewToBeFilled.setLayoutParams(new LinearLayout.LayoutParams(
                            (int) currentProgress, LinearLayout.LayoutParams.MATCH_PARENT));
                } else if (mDiffDays >= 90) {
                    mViewToBeFilled.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                }
            }
        });
    }
}
