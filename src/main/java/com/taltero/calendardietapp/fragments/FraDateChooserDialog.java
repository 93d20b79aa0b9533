/*
 * Dialog that lets the user pick the diet start date on a DatePicker whose selection dividers are
 * recoloured. The select button feeds the picker's year, month and day into onDateSet. That method
 * closes the dialog, finishes the host activity and saves the chosen date's millis to shared
 * preferences. It then starts MainContentActivity with "date" (today) and "date_selected" strings
 * in "year-month-day" form with zero-based months, which is the form FraCalendarView parses.
 */
package com.taltero.calendardietapp.fragments;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.taltero.calendardietapp.MainContentActivity;
import com.taltero.calendardietapp.utils.SharedPrefsManager;
import com.taltero.ninetydaydiet.R;

import java.lang.reflect.Field;
import java.util.Calendar;

/**
 * 
 * - is used for choosing the diet start date
 *
 */
public class FraDateChooserDialog extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    public static final String TAG = FraDateChooserDialog.class.getSimpleName();
    
    public static FraDateChooserDialog newInstance() {
        
        FraDateChooserDialog fraDialog = new FraDateChooserDialog();
        return fraDialog;
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent, so the layout's root layout params are not applied against a
        // container.
        View view = inflater.inflate(R.layout.fra_dialog_date_chooser, null);
        final DatePicker dateView = (DatePicker) view.findViewById(R.id.fra_dialog_date_chooser_datepicker);
        
        customizeDatePicker(dateView);
        
        Button selectBtn = (Button) view.findViewById(R.id.fra_dialog_date_select);
        selectBtn.setOnClickListener(new Button.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                // onDateSet is called directly with a null picker, so the view argument must not
                // be used there.
                onDateSet(null, dateView.getYear(), dateView.getMonth() , dateView.getDayOfMonth());
            }
        });
        
        return view;
    }
    
    /**
     * Expects the DatePicker's first child to be a LinearLayout whose first child holds only
     * NumberPickers; any other child type makes the casts throw.
     */
    private void customizeDatePicker(DatePicker dpView) {
        
        LinearLayout llFirst = (LinearLayout) dpView.getChildAt(0);
        LinearLayout llSecond = (LinearLayout) llFirst.getChildAt(0);
        for(int i = 0; i < llSecond.getChildCount(); i++) {                     
        
              NumberPicker picker = (NumberPicker) llSecond.getChildAt(i);            
              // The field is looked up by name on each picker, so where it does not exist the loop
              // ends without changing anything.
              Field[] pickerFields = NumberPicker.class.getDeclaredFields();
              // replace the picker's selection divider drawable via reflection
              for (Field pf : pickerFields) {
                    if (pf.getName().equals("mSelectionDivider")) {
                          Log.i("Date_Dialog", pf.getName());
                          pf.setAccessible(true);
                          try {
                              // Any failure only prints a stack trace; the loop breaks in either
                              // case, since the matching field was found.
                              pf.set(picker, getResources().getDrawable(R.drawable.solid_color_green));
                          } catch (IllegalArgumentException e) {
                              e.printStackTrace();
                          } catch (Resources.NotFoundException e) {
                              e.printStackTrace();
                          } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                          break;
                    }
              }
        }
    }
    
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        
        // The host is finished before the new activity starts, so going back does not return to
        // the chooser.
        getDialog().dismiss();
        getActivity().finish();
        
        Intent intent = new Intent(getActivity(), MainContentActivity.class);
        Calendar todayDateCalendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so 15 January 2024 is written as "2024-0-15".
        intent.putExtra("date", "" + todayDateCalendar.get(Calendar.YEAR) + "-" + todayDateCalendar.get(Calendar.MONTH) + "-" + todayDateCalendar.get(Calendar.DAY_OF_MONTH));
        
        // Starts from the current moment, so only the date fields change and the time of day stays
        // at now.
        Calendar selectedCalendarDate = Calendar.getInstance();
        selectedCalendarDate.set(Calendar.YEAR, year);
        selectedCalendarDate.set(Calendar.MONTH, monthOfYear);
        selectedCalendarDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        intent.putExtra("date_selected", "" + selectedCalendarDate.get(Calendar.YEAR) + "-" + selectedCalendarDate.get(Calendar.MONTH) + "-" + selectedCalendarDate.get(Calendar.DAY_OF_MONTH));
        
        // Stored as epoch milliseconds of the chosen date at the current time of day.
        SharedPrefsManager.setChosenDateToSharedPrefs(getActivity(), selectedCalendarDate.getTime().getTime());
        
        startActivity(intent);
    }
}
