/*
 * Title-less dialog that shows the calendar legend. After the activity is created, it tints five
 * indicator views in turn: dark red, orange, light orange, green and blue, taken from the app's
 * colour resources. Each indicator's background must be a GradientDrawable, or the cast throws;
 * only the fill colour is changed, so the shape itself comes from the layout.
 */
package com.taltero.calendardietapp.fragments;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.taltero.ninetydaydiet.R;

/**
 * 
 * - is used for displaying legend in calendar view
 *
 */
public class FraDialogLegend extends DialogFragment {

    public static final String TAG = FraDialogLegend.class.getSimpleName();
    
    public static FraDialogLegend newInstance() {
        
        FraDialogLegend fraDialog = new FraDialogLegend();
        return fraDialog;
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        
        // The no-title feature has to be requested before the dialog's content is created, which
        // is why it comes first in onCreateView.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.fra_dialog_legend, container, false);
        return v;
    }
    
    /**
     * Uses the single-argument Resources.getColor, hence the deprecation suppression.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Views are looked up here rather than in onCreateView, because getView only returns the
        // inflated layout after onCreateView has finished.
        super.onActivityCreated(savedInstanceState);
        
        View indicatorView1 = getView().findViewById(R.id.calendar_item_indicator_day1);
        GradientDrawable shape1 = (GradientDrawable) indicatorView1.getBackground();
        shape1.setColor(getActivity().getResources().getColor(R.color.calendar_indicator_day_dark_red));
        
        View indicatorView2 = getView().findViewById(R.id.calendar_item_indicator_day2);
        GradientDrawable shape2 = (GradientDrawable) indicatorView2.getBackground();
        shape2.setColor(getActivity().getResources().getColor(R.color.calendar_indicator_day_orange));
        
        View indicatorView3 = getView().findViewById(R.id.calendar_item_indicator_day3);
        GradientDrawable shape3 = (GradientDrawable) indicatorView3.getBackground();
        shape3.setColor(getActivity().getResources().getColor(R.color.calendar_indicator_day_light_orange));
        
        View indicatorView4 = getView().findViewById(R.id.calendar_item_indicator_day4);
        GradientDrawable shape4 = (GradientDrawable) indicatorView4.getBackground();
        shape4.setColor(getActivity().getResources().getColor(R.color.calendar_indicator_day_green));
        
        View indicatorView5 = getView().findViewById(R.id.calendar_item_indicator_day5);
        GradientDrawable shape5 = (GradientDrawable) indicatorView5.getBackground();
        shape5.setColor(getActivity().getResources().getColor(R.color.calendar_indicator_day_blue));
    }
    
}
