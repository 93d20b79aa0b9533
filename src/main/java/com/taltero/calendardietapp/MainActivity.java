/*
 * Launch screen that either forwards straight to MainContentActivity when a diet start date is
 * already saved, or lets the user start today, pick a later date in a dialog, or open the
 * description. Starting with a date saves it to shared prefs and finishes this activity.
 * Utils.mCurrentContext points here while the screen is visible and is cleared on pause.
 */
package com.taltero.calendardietapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.taltero.calendardietapp.fragments.FraDateChooserDialog;
import com.taltero.calendardietapp.utils.SharedPrefsManager;
import com.taltero.calendardietapp.utils.Utils;
import com.taltero.ninetydaydiet.R;

import java.util.Calendar;

/**
 * Activity class for the first screen
 * 
 */
public class MainActivity extends FragmentActivity {

	public static final String OPEN_DESCRIPTION_KEY_VALUE = "open_description";
	static final int DATE_DIALOG_ID = 0;
	static final int PICK_DATE_REQUEST = 1;
	private boolean checkAds = false;

	@Override
	protected void onStart() {
		super.onStart();

		Utils.mCurrentContext = this;
		long chosenDateTime = SharedPrefsManager
				.getChosenDateFromSharedPrefs(this);
		// A stored value of -1 or less means no start date has been saved, so the screen stays
		// open for the user to choose.
		if (chosenDateTime > -1) {
			Calendar chosenCalendar = Calendar.getInstance();
			chosenCalendar.setTimeInMillis(chosenDateTime);
			openMainContainerActivityWithDate(chosenCalendar);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);

		Utils.mCurrentContext = this;

		TextView openButton = (TextView) findViewById(R.id.main_screen_start_now);
		openButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Calendar currentDateCalendar = Calendar.getInstance();
				openMainContainerActivityWithDate(currentDateCalendar);

			}
		});

		TextView planForLater = (TextView) findViewById(R.id.fra_main_plan_later);
		planForLater.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				openDialogFragment();
			}
		});

		TextView openDescrScreen = (TextView) findViewById(R.id.home_open_desc_scree);
		openDescrScreen.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				openDescriptionScreen();

			}
		});
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Cleared so that code reading Utils.mCurrentContext, such as the delayed ad task, sees no
		// visible context.
		Utils.mCurrentContext = null;
	}

	@Override
	protected void onResume() {
		super.onResume();
		Utils.mCurrentContext = this;
	}

	private void openDialogFragment() {
		FragmentManager fm = getSupportFragmentManager();
		FraDateChooserDialog dateChooserDialog = FraDateChooserDialog
				.newInstance();
		dateChooserDialog.show(fm, FraDateChooserDialog.TAG);
	}

	private void openDescriptionScreen() {
		Intent intent = new Intent(this, MainContentActivity.class);
		// Only the extra's presence matters: MainContentActivity shows the description when this
		// string is non-null, and the calendar otherwise.
		intent.putExtra(OPEN_DESCRIPTION_KEY_VALUE, OPEN_DESCRIPTION_KEY_VALUE);
		startActivity(intent);
	}

	private void openMainContainerActivityWithDate(Calendar currentDateCalendar) {
		// Finishing first removes this screen from the back stack, so Back from the content screen
		// does not return here.
		finish();
		Intent intent = new Intent(this, MainContentActivity.class);

		Calendar todayCalendar = Calendar.getInstance();

		// Calendar.MONTH is zero-based (January is 0), so the month in this unpadded
		// year-month-day string is one less than the calendar month.
		intent.putExtra(
				"date",
				todayCalendar.get(Calendar.YEAR) + "-"
						+ todayCalendar.get(Calendar.MONTH) + "-"
						+ todayCalendar.get(Calendar.DAY_OF_MONTH));

		intent.putExtra(
				"date_selected",
				currentDateCalendar.get(Calendar.YEAR) + "-"
						+ currentDateCalendar.get(Calendar.MONTH) + "-"
						+ currentDateCalendar.get(Calendar.DAY_OF_MONTH));

		// Saving the chosen millis makes onStart forward directly on later launches.
		SharedPrefsManager.setChosenDateToSharedPrefs(this,  currentDateCalendar.getTime().getTime());
		
		startActivity(intent);

	}
}
