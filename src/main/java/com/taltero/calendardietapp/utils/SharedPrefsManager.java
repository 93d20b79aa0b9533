/*
 * Persists a chosen date and per-day weight and waist entries in one private SharedPreferences
 * file. Each of 90 days, with indexes 0 to 89, has its own string key made of the prefix plus the
 * index, e.g. "key_weight_list_day_5". An empty string marks a day with no entry: the add methods
 * write only into empty slots, the init methods overwrite all 90 slots, and the getAll methods
 * read them back in index order. The chosen date uses -1 for "not set".
 */
package com.taltero.calendardietapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.taltero.ninetydaydiet.R;

import java.util.ArrayList;
import java.util.List;

public class SharedPrefsManager {
	// Variable to save values from the form in a shared preferences.
    public static final String KEY_CHOSEN_DATE = "Chosen_Date_Time";
    
    // Shared preferences constants
    public static final String PREFERENCES_NAME = "com.taltero.calendardietapp";
    
    //Weights and Waists Storage constants
    public static final String KEY_WEIGHT_LIST_PREFIX = "key_weight_list_day_";
    public static final String KEY_WAIST_LIST_PREFIX = "key_waist_list_day_";
    
	
    /**
	 * @param context Activity RootContext
	 * @return SharedPreferences
	 */
	public static SharedPreferences getSharedPreferences(Context context){
		return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
	}
	
	/**
	 * commit writes synchronously, so a following getChosenDateFromSharedPrefs sees the new value.
	 */
	public static void setChosenDateToSharedPrefs(Activity activityContext, long dateTime){
    	SharedPreferences preferences = getSharedPreferences(activityContext);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(KEY_CHOSEN_DATE, dateTime);
        editor.commit();
    }
	
	/**
	 * Returns -1 both when no date was ever stored and after
	 * removeSettedChosenDateFromSharedPrefs.
	 */
	public static long getChosenDateFromSharedPrefs(Activity activityContext){
    	SharedPreferences preferences = getSharedPreferences(activityContext);
		return preferences.getLong(KEY_CHOSEN_DATE, -1);
    	
    }
	
	/**
	 * Writes -1 instead of removing the key, which the getter treats the same as a missing key.
	 */
	public static void removeSettedChosenDateFromSharedPrefs(Activity activityContext){
		SharedPreferences preferences = getSharedPreferences(activityContext);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(KEY_CHOSEN_DATE, -1);
        editor.commit();
	}
	
	/**
	 * Overwrites days 0 to 89 in a single commit. Passing "" resets every day, so addWeightToDay
	 * accepts new entries again.
	 */
	public static void initReplaceWeightList(Activity activityContext, String value){
		SharedPreferences preferences = getSharedPreferences(activityContext);
        SharedPreferences.Editor editor = preferences.edit();
		for (int i= 0; i < 90; i++){
	        editor.putString(KEY_WEIGHT_LIST_PREFIX+i, value);
		}
        editor.commit();
		
	}
	
	public static void initReplaceWaistList(Activity activityContext, String value){
		SharedPreferences preferences = getSharedPreferences(activityContext);
        SharedPreferences.Editor editor = preferences.edit();
		for (int i= 0; i < 90; i++){
	        editor.putString(KEY_WAIST_LIST_PREFIX+i, value);
		}
        editor.commit();
		
	}
	
	/**
	 * Writes only when the stored value is missing or empty. Example: if day 3 holds "80", a call
	 * with index 3 and "79" keeps "80" and shows the already-added toast. The index is not
	 * range-checked.
	 */
	public static void addWeightToDay(Activity activityContext, int index, String value){
		SharedPreferences preferences = getSharedPreferences(activityContext);
		String restoredText = preferences.getString(KEY_WEIGHT_LIST_PREFIX+index, "");
		if (restoredText.equals("")){
	        SharedPreferences.Editor editor = preferences.edit();
	        editor.putString(KEY_WEIGHT_LIST_PREFIX+index, value);
	        editor.commit();
	        Toast.makeText(activityContext, activityContext.getString(R.string.successfull_added_weight), Toast.LENGTH_LONG).show();
		}else{
			Toast.makeText(activityContext, activityContext.getString(R.string.already_added_day_weight), Toast.LENGTH_LONG).show();
		}
	}
	
	/**
	 * Follows the same empty-slot rule as addWeightToDay, but uses the waist keys and waist
	 * messages.
	 */
	public static void addWaistToDay(Activity activityContext, int index, String value){
		SharedPreferences preferences = getSharedPreferences(activityContext);
		String restoredText = preferences.getString(KEY_WAIST_LIST_PREFIX+index, "");
		if (restoredText.equals("")){
	        SharedPreferences.Editor editor = preferences.edit();
	        editor.putString(KEY_WAIST_LIST_PREFIX+index, value);
	        editor.commit();
	        Toast.makeText(activityContext, activityContext.getString(R.string.successfull_added_waist), Toast.LENGTH_LONG).show();
		}else{
			Toast.makeText(activityContext, activityContext.getString(R.string.already_added_day_waist), Toast.LENGTH_LONG).show();
			
		}
	}
	
	
	/**
	 * Always returns 90 entries, with "" for days without a value. List position i corresponds to
	 * key index i.
	 */
	public static List<String> getAllDaysWeights(Activity activityContext){
		SharedPreferences prefs = getSharedPreferences(activityContext);
		List<String> allSavedWeightValues = new ArrayList<String>();
		for (int i=0; i < 90; i++ ){
			String currentDay = prefs.getString(KEY_WEIGHT_LIST_PREFIX+i, "");
			allSavedWeightValues.add(currentDay);
		}
		return allSavedWeightValues;
	}
	
	public static List<String> getAllDaysWaists(Activity activityContext){
		SharedPreferences prefs = getSharedPreferences(activityContext);
		List<String> allSavedWaistValues = new ArrayList<String>();
		for (int i=0; i < 90; i++ ){
			String currentDay = prefs.getString(KEY_WAIST_LIST_PREFIX+i, "");
			allSavedWaistValues.add(currentDay);
		}
		return allSavedWaistValues;
	}
}
