package com.taltero.calendardietapp.utils;

import android.content.Context;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;

import com.taltero.calendardietapp.customcalendar.Day;
import com.taltero.ninetydaydiet.R;

import java.util.Calendar;
import java.util.List;

public class Utils {
	//Calendar objects and helper variables
	
	public static boolean mAlreadyIn =false;

	public static Runnable mStatusChecker = null;

	public static Handler mHandler = null; 

	public static Context mCurrentContext = null;
	
	public static List<Day> dayList = null;	
    
    public static final boolean IS_PAID_VERSION = false;
    
    // Checking if the pro-version dialog has been shown
    public static boolean isProDialogShown = false;
    
    //This method is needed to be able to keep the same size in DP units of the views accross the screens with different density

    public static int dipsToPixels(Context context, float dips) {
		// The result is rounded to the nearest pixel. For example, 16 dips at density 2.0 gives 32
		// px, and at density 1.5 gives 24 px.
		return Math.round(TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, dips, context.getResources().getDisplayMetrics()));
	}
    
    
    /**
     * Calendar days from one date to another, negative when the second is earlier. Each time is
     * moved to local time by its zone and summer-time offsets and cut to whole days of 86,400,000
     * ms, so neither the times of day nor a clock change in between shift the result.
     */
    public static int daysBetween(Calendar from, Calendar to) {
        return (int) ((to.getTimeInMillis() + to.get(Calendar.ZONE_OFFSET) + to.get(Calendar.DST_OFFSET)) / (3600 * 24 * 1000)
                - (from.getTimeInMillis() + from.get(Calendar.ZONE_OFFSET) + from.get(Calendar.DST_OFFSET)) / (3600 * 24 * 1000));
    }

    public static void hideAdMob(View v){
    	// v must contain a view with this id. Otherwise findViewById returns null and the next
    	// line throws.
    	View adMob = v.findViewById(R.id.home_screen_admob);
    	adMob.setVisibility(View.GONE);
    }
  
}
