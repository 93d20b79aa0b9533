package com.taltero.calendardietapp;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.taltero.calendardietapp.customcalendar.Day;
import com.taltero.calendardietapp.fragments.FraCalendarView;
import com.taltero.calendardietapp.fragments.FraDescription;
import com.taltero.calendardietapp.fragments.FraDialogLegend;
import com.taltero.calendardietapp.fragments.FraGoPro;
import com.taltero.calendardietapp.fragments.FraHeader;
import com.taltero.calendardietapp.fragments.FraMenu;
import com.taltero.calendardietapp.fragments.FraSingleDay;
import com.taltero.calendardietapp.fragments.FraWaistDiagram;
import com.taltero.calendardietapp.fragments.FraWaistDialog;
import com.taltero.calendardietapp.fragments.FraWeightChooserDialog;
import com.taltero.calendardietapp.fragments.FraWeightDiagram;
import com.taltero.calendardietapp.utils.AdManager;
import com.taltero.calendardietapp.utils.SharedPrefsManager;
import com.taltero.calendardietapp.utils.Utils;
import com.taltero.ninetydaydiet.R;

import java.util.List;

public class MainContentActivity extends FragmentActivity {

	/**
	 * Static so the static methods hideMenu and showUpdateToProScreen can reach it; it always
	 * holds the manager of the most recently created instance.
	 */
	private static FragmentManager fm;

	/*
	 * This property holds the positive integer number which tells us how many
	 * days have been passed since from now the diet has started...
	 */
	private int mDiffDays;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.main_container);

		Utils.mCurrentContext = this;

		fm = getSupportFragmentManager();

		// Both launch paths in MainActivity put extras on the intent, so getExtras() is expected
		// to be non-null. The first screen is never added to the back stack.
		if (getIntent().getExtras().getString(
				MainActivity.OPEN_DESCRIPTION_KEY_VALUE) != null) {
			showDescriptionScreen(false, true);
		} else {
			showCalendarViewScreen(false);
		}

		// The handler and checker live in Utils, so they outlive this instance. The checker
		// creates an AdManager only while some activity is resumed and has set the shared context.
		Utils.mHandler = new Handler();
		Utils.mStatusChecker = new Runnable() {
			@Override
			public void run() {
				if (Utils.mCurrentContext != null) {
					new AdManager(Utils.mCurrentContext,
							R.string.admob_interstitial_id);
				}
			}
		};
		startRepeatingTask();

	}

	@Override
	protected void onPause() {
		super.onPause();
		Utils.mCurrentContext = null;
	}

	@Override
	protected void onResume() {
		super.onResume();
		Utils.mCurrentContext = this;
	}

	/*
	 * This method turns on the time out counter....
	 */
	public static void startRepeatingTask() {
		// Stopping first nulls the handler and resets the flag, so a new handler is created and
		// the checker is posted exactly once. The checker shown does not repost itself, so it
		// fires a single time per start.
		stopRepeatingTask();
		if (!Utils.mAlreadyIn) {
			if (Utils.mHandler == null) {
				Utils.mHandler = new Handler();
			}
			// Prevents a second post while one is already pending.
			Utils.mAlreadyIn = true;
			// 60000 ms is one minute.
			Utils.mHandler.postDelayed(Utils.mStatusChecker,
					60000L);
		}
	}

	public static void stopRepeatingTask() {
		// Nothing is reset unless both the handler and the checker exist.
		if (Utils.mHandler != null && Utils.mStatusChecker != null) {
			Utils.mHandler.removeCallbacks(Utils.mStatusChecker);
			Utils.mHandler = null;
			Utils.mAlreadyIn = false;
		}
	}

	/*
	 * Show the fragment with the calendar
	 */
	public void showCalendarViewScreen(boolean addToBackStack) {

		FragmentTransaction ft = fm.beginTransaction();

		FraHeader fraHeader = FraHeader.newInstance(getResources().getString(
				R.string.fra_calendar_header_title), FraHeader.HEADER_SCREEN.CALENDARVIEW);

		FraCalendarView fraCalendar = FraCalendarView.newInstance();

		ft.replace(R.id.fra_header, fraHeader, FraHeader.TAG);

		ft.replace(R.id.fra_content, fraCalendar, FraCalendarView.TAG);

		if (addToBackStack) {
			// The identity hash gives each transaction a back stack name unique to that fragment
			// instance.
			ft.addToBackStack(String.valueOf(System.identityHashCode(fraCalendar)));
		}

		// Allowing state loss lets the switch happen even after state was saved. Executing pending
		// transactions applies it at once, so a later findFragmentByTag sees the result.
		ft.commitAllowingStateLoss();
		fm.executePendingTransactions();

	}

	/**
	 * Show the fragment of a single day
	 * 
	 * @param selectedMillis
	 *            - a long value representing the date in milliseconds
	 * @param selectedDayState
	 *            - the state of the day
	 */
	public void showSelectedDay(boolean addToBackStack, long selectedMillis,
			Day.DAY_STATE selectedDayState) {

		// Pops the menu first if it is open, so its back stack entry does not stay under the new
		// screen.
		hideMenu();

		FragmentTransaction ft = fm.beginTransaction();

		FraHeader fraHeader = FraHeader.newInstance(getResources().getString(
				R.string.calendar), FraHeader.HEADER_SCREEN.SINGLEDAY);

		FraSingleDay fraSingleDay = FraSingleDay.newInstance(selectedMillis,
				selectedDayState);

		ft.replace(R.id.fra_header, fraHeader, FraHeader.TAG);

		ft.replace(R.id.fra_content, fraSingleDay, FraSingleDay.TAG);

		if (addToBackStack) {
			ft.addToBackStack(String
					.valueOf(System.identityHashCode(fraSingleDay)));
		}

		ft.commitAllowingStateLoss();
		fm.executePendingTransactions();

	}

	/*
	 * Show the about description fragment
	 */
	public void showDescriptionScreen(boolean addToBackStack,
			boolean isFromMainPage) {

		hideMenu();

		FragmentTransaction ft = fm.beginTransaction();

		FraHeader fraHeader = FraHeader.newInstance(
				getResources().getString(R.string.home_screen_bottom_desc),
				FraHeader.HEADER_SCREEN.DESCRIPTION);

		/*
		 * If the flag is in true state, this value tells us that user is coming
		 * from the main screen activity, so the header is told to pop and
		 * finish instead of going back to the calendar fragment
		 */
		if (isFromMainPage) {
			fraHeader.setPopAndFinish(true);
		}

		FraDescription fraDescription = FraDescription.newInstance();

		ft.replace(R.id.fra_header, fraHeader, FraHeader.TAG);

		ft.replace(R.id.fra_content, fraDescription, FraDescription.TAG);

		if (addToBackStack) {
			ft.addToBackStack(String.valueOf(System
					.identityHashCode(fraDescription)));
		}

		ft.commitAllowingStateLoss();
		fm.executePendingTransactions();

	}

	/*
	 * This function gets called when user clicks on top header button 'My
	 * waist' open Dialog Fragmetn where user can choose what was his waist in
	 * the selected day.
	 */
	public void openWaistDialogFragment() {

		FragmentManager fm = getSupportFragmentManager();
		// mDiffDays is 0 until setDayDiff has been called.
		FraWaistDialog waistDialog = FraWaistDialog.newInstance(mDiffDays);
		waistDialog.show(fm, FraWaistDialog.TAG);
	}

	/*
	 * This function gets called when user clicks on top header button 'My
	 * weight' open Dialog Fragmetn where user can choose what was his weight in
	 * the selected day.
	 */
	public void openWeightDialogFragment() {

		FragmentManager fm = getSupportFragmentManager();
		FraWeightChooserDialog weightDialog = FraWeightChooserDialog
				.newInstance(mDiffDays);

		weightDialog.show(fm, FraWeightChooserDialog.TAG);

	}

	/*
	 * This function opens the legend dialog
	 */
	public void openLegendDialogFragment() {

		FragmentManager fm = getSupportFragmentManager();
		FraDialogLegend legendDialog = FraDialogLegend.newInstance();

		legendDialog.show(fm, FraDialogLegend.TAG);

	}

	/*
	 * This function gets called on clicking the button for open menu...
	 */
	public void openMenu() {

		FragmentTransaction ft = fm.beginTransaction();
		FraMenu fraMenu = FraMenu.newInstance();
		ft.replace(R.id.main_container_menu, fraMenu, FraMenu.TAG);
		ft.addToBackStack(String.valueOf(System.identityHashCode(fraMenu)));
		ft.commitAllowingStateLoss();
		fm.executePendingTransactions();
	}

	/*
	 * Hide the menu fragment and return back to the last one..
	 */
	public static void hideMenu() {

		// The menu is always added to the back stack, so popping one entry removes it when it is
		// the top entry.
		Fragment fraMenu = fm.findFragmentByTag(FraMenu.TAG);
		if (fraMenu != null) {
			fm.popBackStack();
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		hideMenu();
	}

	/*
	 * Call this function to go back of the current fragment in the stack
	 */
	public void popBackStack() {
		fm.popBackStack();
	}

	/**
	 * 
	 * Return the app to main calendar fragment from any layer of the stack
	 */
	public void showCalendarViewScreen(boolean addToBackStack,
			boolean clearLocalBackStack) {
		/*
		 * Pop all from local stack and add the calendar fragment.
		 */
		fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
		showCalendarViewScreen(addToBackStack);

	}

	/*
	 * This function set the fragment for ordering pro version to the main
	 * contaioner....
	 */
	public static void showUpdateToProScreen(boolean addToBackStack) {

		hideMenu();

		FragmentTransaction ft = fm.beginTransaction();

		// Static, so resources come from the shared context; this must run while an activity is
		// resumed, because the context is null after onPause.
		FraHeader fraHeader = FraHeader.newInstance(Utils.mCurrentContext
				.getResources().getString(R.string.go_pro),
				FraHeader.HEADER_SCREEN.GOPRO);

		FraGoPro fraGoPro = FraGoPro.newInstance();

		ft.replace(R.id.fra_header, fraHeader, FraHeader.TAG);

		ft.replace(R.id.fra_content, fraGoPro, FraDescription.TAG);

		if (addToBackStack) {
			ft.addToBackStack(String
					.valueOf(System.identityHashCode(fraGoPro)));
		}

		ft.commitAllowingStateLoss();
		fm.executePendingTransactions();

	}

	/*
	 * This function opens a fragment with diagram showing the weights during
	 * the diet... Firstly must be check if user has supplied at least one value
	 * otherwise must show to the user a TOAST message for that...
	 */
	public void showWeightDiagramActivity() {

		hideMenu();

		List<String> allDaysWeights = SharedPrefsManager
				.getAllDaysWeights(MainContentActivity.this);

		/*
		 * Log the stored weight values
		 */
		for (int i = 0; i < allDaysWeights.size(); i++) {
			Log.i("Added_Weights", "for index " + i + " the values was "
					+ allDaysWeights.get(i));
		}

		// Shows the toast when no value has been entered yet, rather than opening an empty
		// diagram.
		if (checkIsEmpty(allDaysWeights)) {
			Toast.makeText(this, getString(R.string.weight_validation),
					Toast.LENGTH_LONG).show();
		} else {

			FragmentTransaction ft = fm.beginTransaction();

			FraHeader fraHeader = FraHeader.newInstance(getResources()
					.getString(R.string.header_diagram_title),
					FraHeader.HEADER_SCREEN.DESCRIPTION);

			FraWeightDiagram fraDiagram = FraWeightDiagram
					.newInstance(allDaysWeights);

			ft.replace(R.id.fra_header, fraHeader, FraHeader.TAG);

			ft.replace(R.id.fra_content, fraDiagram, FraDescription.TAG);

			ft.addToBackStack(String
					.valueOf(System.identityHashCode(fraDiagram)));

			ft.commitAllowingStateLoss();
			fm.executePendingTransactions();

		}
	}

	/*
	 * This function opens a fragment with diagram showing the waists during the
	 * diet... Firstly must be check if user has supplied at least one value
	 * otherwise must show to the user a TOAST message for that...
	 */
	public void showWaistDiagramActivity() {

		hideMenu();

		List<String> allDaysWaists = SharedPrefsManager
				.getAllDaysWaists(MainContentActivity.this);

		if (checkIsEmpty(allDaysWaists)) {
			Toast.makeText(this, getString(R.string.waist_validation),
					Toast.LENGTH_LONG).show();
		} else {

			FragmentTransaction ft = fm.beginTransaction();

			FraHeader fraHeader = FraHeader.newInstance(getResources()
					.getString(R.string.my_waist_graphic),
					FraHeader.HEADER_SCREEN.DESCRIPTION);

			FraWaistDiagram fraDiagram = FraWaistDiagram
					.newInstance(allDaysWaists);

			ft.replace(R.id.fra_header, fraHeader, FraHeader.TAG);

			ft.replace(R.id.fra_content, fraDiagram, FraWaistDiagram.TAG);

			ft.addToBackStack(String
					.valueOf(System.identityHashCode(fraDiagram)));

			ft.commitAllowingStateLoss();
			fm.executePendingTransactions();

		}
	}

	/*
	 * This private function check if the weight or waist values are empty.
	 * Returns true if all values are empty false if we have at least one not
	 * empty value in the list...
	 */
	private boolean checkIsEmpty(List<String> allDaysValues) {

		// An empty list returns true. An entry counts as missing only when it equals "", so ["",
		// "72", ""] returns false. A null entry would throw.
		boolean result = true;

		for (int i = 0; i < allDaysValues.size(); i++) {

			if (!allDaysValues.get(i).equals("")) {
				result = false;
			}
		}

		return result;
	}

	/* Sets the number of days passed since the diet started */
	public void setDayDiff(int diffDays) {
		mDiffDays = diffDays;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Finishing whenever state is saved means this activity is never restored from a saved
		// bundle. The next launch goes through MainActivity, which reopens it from the stored
		// date.
		finish();
	}

}
