/*
 * Shows one day of the diet plan: a dated title, colours and text picked by the day's DAY_STATE,
 * and sample meals that the breakfast, lunch and dinner tabs switch between. The day's time and
 * state come from the arguments set in newInstance and are read in onCreateView, which also wires
 * the upgrade button and requests a banner ad. onActivityCreated must then run: it looks up the
 * meal slots and tab indicator views into fields, fills the breakfast view, styles the page, and
 * reports the day offset to MainContentActivity. SwitchMenuListener instances share those fields
 * and refill the same three meal slots whenever a tab is tapped.
 */
package com.taltero.calendardietapp.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltero.calendardietapp.MainContentActivity;
import com.taltero.calendardietapp.customcalendar.Day.DAY_STATE;
import com.taltero.calendardietapp.utils.SharedPrefsManager;
import com.taltero.calendardietapp.utils.Utils;
import com.taltero.ninetydaydiet.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Fields set in onCreateView and onActivityCreated are read later by the click listeners, so every
 * click relies on both lifecycle methods having already run.
 */
public class FraSingleDay extends Fragment {

	/**
	 * Public tag built from the simple class name, usable by other classes to find this fragment.
	 */
	public static final String TAG = FraSingleDay.class.getSimpleName();
	/**
	 * Pattern for the date inside the title: two-digit day and month and a four-digit year,
	 * separated by dots.
	 */
	public static final String SINGLE_DAY_DATE_PATTERN = "dd.MM.yyyy";
	/**
	 * Argument keys shared by newInstance, which writes them, and onCreateView, which reads them
	 * back.
	 */
	private static final String KEY_TIME = "time";
	private static final String KEY_STATE = "state";

	/**
	 * Three meal slots: the first is the main suggestion, while the second and third are hidden
	 * for breakfast and shown for lunch and dinner.
	 */
	private ImageView fraSingleDayMealPic, fraSingleDayMealPic2, fraSingleDayMealPic3;
	private TextView fraSingleDayMealTitle, fraSingleDayMealTitle2, fraSingleDayMealTitle3;
	/**
	 * Indicator strips under the three tabs: each is coloured by state, and after a tap only the
	 * selected tab's strip is VISIBLE; the others become INVISIBLE, so they keep their layout
	 * space.
	 */
	private View breakfastView, lunchView, dinnerView;
	/**
	 * Epoch milliseconds of the displayed day, used both for the title text and for the
	 * day-difference calculation.
	 */
	private long mLongTime;
	/**
	 * Chooses every colour, string and picture on the page; a null value matches no branch
	 * anywhere in this class.
	 */
	private DAY_STATE mState;
	/**
	 * Difference in calendar days between the chosen date and this day, also passed to the host
	 * activity.
	 */
	private int mDiffDays;
	/**
	 * Paid-version meal views, which stay null until definePaidVersionWirthIndexAndState assigns
	 * all eight together.
	 */
	private TextView textView1, textView2, textView3, textView4;
	private ImageView imageview1, imageview2, imageview3, imageview4;
	/**
	 * Banner view that showBannerAd loads; it is set in onCreateView before that call.
	 */
	private AdView mAdView;

	/**
	 * Day time and state are kept in the arguments, so a fragment that the system recreates shows
	 * the same day. With a null state no branch in this class matches, and defineBreakfastPics
	 * hides the first meal.
	 */
	public static final FraSingleDay newInstance(long itemTime, DAY_STATE type) {
		final FraSingleDay fragment = new FraSingleDay();
		Bundle args = new Bundle();
		args.putLong(KEY_TIME, itemTime);
		// DAY_STATE is an enum, so it is Serializable and onCreateView can read it back with
		// getSerializable and a cast.
		args.putSerializable(KEY_STATE, type);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The fragment must be built through newInstance, because the arguments bundle read here
		// and on the next line comes only from there.
		mLongTime = getArguments().getLong(KEY_TIME);
		mState = (DAY_STATE) getArguments().getSerializable(KEY_STATE);
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.fra_single_day, container, false);
		
		mAdView = (AdView) view.findViewById(R.id.home_screen_admob);
		Button btnGoPro = (Button) view.findViewById(R.id.btnGoPro);
		
		// Every tap opens the upgrade screen through a static method of MainContentActivity, so no
		// reference to the host instance is needed.
		btnGoPro.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MainContentActivity.showUpdateToProScreen(true);
			}
		});
		// The ad request starts while the view is being created, so the banner can load while the
		// rest of the page is filled in onActivityCreated.
		showBannerAd();
		
		return view;
	}
	
	private void showBannerAd() {
		// The builder registers one test device id, so that device receives test ads; every other
		// device gets live ads.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("CC2C9300228CC69E60DFFF785C68D276").build();
		mAdView.loadAd(adRequest);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// No locale is given, so the formatter uses the device's default locale for the date
		// inside the title.
		final SimpleDateFormat simpleFormatter = new SimpleDateFormat(SINGLE_DAY_DATE_PATTERN);

		// getView() returns the view from onCreateView here, since onActivityCreated runs after
		// it.
		final LinearLayout titleContainer = (LinearLayout) getView().findViewById(R.id.fra_single_day_container_title);
		final TextView title = (TextView) getView().findViewById(R.id.fra_single_day_container_title_text);
		final LinearLayout sampleMealsContainer = (LinearLayout) getView().findViewById(R.id.fra_single_day_container_sample_meals);
		final LinearLayout headerMainContainer = (LinearLayout) getView().findViewById(R.id.fra_single_day_header_container);
		final RelativeLayout breakfastRlContainer = (RelativeLayout) getView().findViewById(R.id.fra_header_breakfast_container_rl);
		final RelativeLayout lunchRlContainer = (RelativeLayout) getView().findViewById(R.id.fra_header_lunch_container_rl);
		final RelativeLayout dinnerRlContainer = (RelativeLayout) getView().findViewById(R.id.fra_header_dinner_container_rl);
		// Indices 0, 1 and 2 select the breakfast, lunch and dinner branches of
		// SwitchMenuListener.onClick.
		breakfastRlContainer.setOnClickListener(new SwitchMenuListener(0));
		lunchRlContainer.setOnClickListener(new SwitchMenuListener(1));
		dinnerRlContainer.setOnClickListener(new SwitchMenuListener(2));
		// Stored in fields rather than locals because the tab listeners toggle their visibility
		// later.
		breakfastView = getView().findViewById(R.id.fra_single_day_header_breakfast_view);
		lunchView = getView().findViewById(R.id.fra_single_day_header_lunch_view);
		dinnerView = getView().findViewById(R.id.fra_single_day_header_dinner_view);
		TextView overviewTitle = (TextView) getView().findViewById(R.id.fra_single_day_overview_title);
		TextView overviewSubTitle = (TextView) getView().findViewById(R.id.fra_single_day_overview_subtitle);
		ImageView fraSingleDayTitleImage = (ImageView) getView().findViewById(R.id.fra_single_day_title_image);
		// Resolves the same id as overviewTitle; this reference is used only to replace its layout
		// params in the GREEN and BLUE branches.
		TextView fraSingleDayOverviewTitle = (TextView) getView().findViewById(R.id.fra_single_day_overview_title);

		fraSingleDayMealTitle = (TextView) getView().findViewById(R.id.fra_single_day_sample_meals_title);
		fraSingleDayMealPic = (ImageView) getView().findViewById(R.id.fra_single_day_meals_pic);

		fraSingleDayMealTitle2 = (TextView) getView().findViewById(R.id.fra_single_day_sample_meals_title_2);
		fraSingleDayMealPic2 = (ImageView) getView().findViewById(R.id.fra_single_day_meals_pic_2);

		fraSingleDayMealTitle3 = (TextView) getView().findViewById(R.id.fra_single_day_sample_meals_title_3);
		fraSingleDayMealPic3 = (ImageView) getView().findViewById(R.id.fra_single_day_meals_pic_3);
		// Fills the breakfast content first, so the page opens on the breakfast view; it has to
		// run after the slot fields above are assigned.
		defineBreakfastPics();

		// Each branch sets the section backgrounds, the header and strip colours, and a title
		// built from a per-state format string with the formatted date filled in.
		if (mState == DAY_STATE.DARK_RED) {
			titleContainer.setBackgroundDrawable(getResources().getDrawable(R.drawable.day_view_section_bg_red));
			String titleStr = getResources().getString(R.string.day_one_title);
			// String.format puts the dd.MM.yyyy text of mLongTime into the resource string's
			// placeholder.
			titleStr = String.format(titleStr, simpleFormatter.format(new Date(mLongTime)));
			title.setText(titleStr);
			sampleMealsContainer.setBackgroundDrawable(getResources().getDrawable(R.drawable.day_view_section_bg_red));
			headerMainContainer.setBackgroundColor(getResources().getColor(R.color.calendar_indicator_day_dark_red));
			breakfastView.setBackgroundColor(getResources().getColor(R.color.calendar_indicator_day_dark_red));
			lunchView.setBackgroundColor(getResources().getColor(R.color.calendar_indicator_day_dark_red));
			dinnerView.setBackgroundColor(getResources().getColor(R.color.calendar_indicator_day_dark_red));
			overviewTitle.setText(getResources().getString(R.string.day_1_overview_meals));
			overviewSubTitle.setText(getResources().getString(R.string.day_1_overview));

			// Sets the same picture that defineBreakfastPics already chose for this state.
			fraSingleDayMealPic.setBackgroundResource(R.drawable.day_four_apples);

		} else if (mState == DAY_STATE.DARK_ORANGE) {
			titleContainer.setBackgroundDrawable(getResources().getDrawable(R.drawable.day_view_section_bg_orange));
			String titleStr = getResources().getString(R.string.day_two_title);
			titleStr = String.format(titleStr, simpleFormatter.format(new Date(mLongTime)));
			title.setText(titleStr);
			sampleMealsContainer.setBackgroundDrawable(getResources().getDrawable(R.drawable.day_view_section_bg_orange));
			headerMainContainer.setBackgroundColor(getResources().getColor(R.color.calendar_indicator_day_orange));
			breakfastView.setBackgroundColor(getResources().getColor(R.color.calendar_indicator_day_orange));
			lunchView.setBackgroundColor(getResources().getColor(R.color.calendar_indicator_day_orange));
			dinnerView.setBackgroundColor(getResources().getColor(R.color.calendar_indicator_day_orange));
			// Only the overview title is set in this branch; the subtitle keeps whatever the
			// layout gives it.
			overviewTitle.setText(getResources().getString(R.string.day_2_overview_meals));

		} else if (mState == DAY_STATE.LIGHT_ORANGE) {
			titleContainer.setBackgroundDrawable(getResources().getDrawable(R.drawable.day_view_section_bg_yellow));
			String titleStr = getResources().getString(R.string.day_three_title);
			titleStr = String.format(titleStr, simpleFormatter.format(new Date(mLongTime)));
			title.setText(titleStr);
			sampleMealsContainer.setBackgroundDrawable(getResources().getDrawable(R.drawable.day_view_section_bg_yellow));
			headerMainContainer.setBackgroundColor(getResources().getColor(R.color.calendar_indicator_day_light_orange));
			breakfastView.setBackgroundColor(getResources().getColor(R.color.calendar_indicator_day_light_orange));
			lunchView.setBackgroundColor(getResources().getColor(R.color.calendar_indicator_day_light_orange));
			dinnerView.setBackgroundColor(getResources().getColor(R.color.calendar_indicator_day_light_orange));
			overviewTitle.setText(getResources().getString(R.string.day_3_overview_meals));
			overviewSubTitle.setText(getResources().getString(R.string.day_3_overview));
		} else if (mState == DAY_STATE.GREEN) {
			titleContainer.setBackgroundDrawable(getResources().getDrawable(R.drawable.day_view_section_bg));
			String titleStr = getResources().getString(R.string.day_four_title);
			titleStr = String.format(titleStr, simpleFormatter.format(new Date(mLongTime)));
			title.setText(titleStr);
			sampleMealsContainer.setBackgroundDrawable(getResources().getDrawable(R.drawable.day_view_section_bg));
			headerMainContainer.setBackgroundColor(getResources().getColor(R.color.calendar_indicator_day_green));
			breakfastView.setBackgroundColor(getResources().getColor(R.color.calendar_indicator_day_green));
			lunchView.setBackgroundColor(getResources().getColor(R.color.calendar_indicator_day_green));
			dinnerView.setBackgroundColor(getResources().getColor(R.color.calendar_indicator_day_green));
			// GREEN sets only the subtitle, so the overview title keeps its layout text.
			overviewSubTitle.setText(getResources().getString(R.string.day_4_overview));
			// The title image is hidden and replaced by the layout change below.
			fraSingleDayTitleImage.setVisibility(View.GONE);

			// The new RelativeLayout.LayoutParams carry no rules from the XML, so the view loses
			// any alignment it had there; this also requires its parent to be a RelativeLayout.
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			// A top margin of -80, passed through Utils.dipsToPixels with the activity, pulls the
			// overview title up into the space the hidden image leaves.
			params.setMargins(0, Utils.dipsToPixels(getActivity(), -80), 0, 0);
			fraSingleDayOverviewTitle.setLayoutParams(params);

		} else if (mState == DAY_STATE.BLUE) {
			titleContainer.setBackgroundDrawable(getResources().getDrawable(R.drawable.day_view_section_bg_blue));
			String titleStr = getResources().getString(R.string.day_five_title);
			titleStr = String.format(titleStr, simpleFormatter.format(new Date(mLongTime)));
			title.setText(titleStr);
			sampleMealsContainer.setBackgroundDrawable(getResources().getDrawable(R.drawable.day_view_section_bg_blue));
			headerMainContainer.setBackgroundColor(getResources().getColor(R.color.calendar_indicator_day_blue));
			breakfastView.setBackgroundColor(getResources().getColor(R.color.calendar_indicator_day_blue));
			lunchView.setBackgroundColor(getResources().getColor(R.color.calendar_indicator_day_blue));
			dinnerView.setBackgroundColor(getResources().getColor(R.color.calendar_indicator_day_blue));
			overviewSubTitle.setText(getResources().getString(R.string.day_5_overview));
			fraSingleDayTitleImage.setVisibility(View.GONE);

			// Same repositioning as the GREEN branch, with the same loss of XML rules.
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(0, Utils.dipsToPixels(getActivity(), -80), 0, 0);
			fraSingleDayOverviewTitle.setLayoutParams(params);
			// For BLUE the whole sample-meals section is removed, which matches
			// defineBreakfastPics hiding the first slot for any state it doesn't handle.
			sampleMealsContainer.setVisibility(View.GONE);
		}
		// Runs last, once the page is styled; it reports the day offset to the host activity.
		defineSelectedDateCalendar(getActivity().getIntent());
	}

	/**
	 * The offset is computed against the date kept in shared preferences, not the date of this
	 * fragment's arguments.
	 */
	private void defineSelectedDateCalendar(Intent intent) {
		Calendar chosenDateCalendar = Calendar.getInstance();
		chosenDateCalendar.setTimeInMillis(SharedPrefsManager.getChosenDateFromSharedPrefs(getActivity()));
		Calendar dayCalendar = Calendar.getInstance();
		dayCalendar.setTimeInMillis(mLongTime);
		// Both calendars start from Calendar.getInstance(), so they share the default time zone
		// before their millisecond values are set.
		defineDifferenceBetweenDates(dayCalendar, chosenDateCalendar);
	}

	/**
	 * Resets the page to its breakfast layout: slots 2 and 3 are always hidden, and slot 1 shows
	 * one item per state. DARK_RED and GREEN share the apples picture. Any other state, including
	 * BLUE and null, hides slot 1. Slot 1 is never set back to VISIBLE here or in the listener, so
	 * once hidden it stays hidden.
	 */
	private void defineBreakfastPics() {
		fraSingleDayMealTitle2.setVisibility(View.GONE);
		fraSingleDayMealPic2.setVisibility(View.GONE);

		fraSingleDayMealTitle3.setVisibility(View.GONE);
		fraSingleDayMealPic3.setVisibility(View.GONE);

		if (mState == DAY_STATE.DARK_RED) {
			fraSingleDayMealTitle.setText(getResources().getString(R.string.meal_day4_breakfast));
			fraSingleDayMealPic.setBackgroundResource(R.drawable.day_four_apples);
		} else if (mState == DAY_STATE.DARK_ORANGE) {
			// DARK_ORANGE and LIGHT_ORANGE reuse the day-four lunch and dinner strings for their
			// breakfast text.
			fraSingleDayMealTitle.setText(getResources().getString(R.string.meal_day4_lunch));
			fraSingleDayMealPic.setBackgroundResource(R.drawable.day_four_bananas);
		} else if (mState == DAY_STATE.LIGHT_ORANGE) {
			fraSingleDayMealTitle.setText(getResources().getString(R.string.meal_day4_dinner));
			fraSingleDayMealPic.setBackgroundResource(R.drawable.day_four_oranges);
		} else if (mState == DAY_STATE.GREEN) {
			fraSingleDayMealTitle.setText(getResources().getString(R.string.meal_day4_breakfast));
			fraSingleDayMealPic.setBackgroundResource(R.drawable.day_four_apples);
		} else {
			fraSingleDayMealTitle.setVisibility(View.GONE);
			fraSingleDayMealPic.setVisibility(View.GONE);
		}
	}

	private void defineDifferenceBetweenDates(Calendar dayCalendar, Calendar chosenDateCalendar) {
		// The difference is in calendar days, so the day after the chosen date gives 1 at any hour.
		mDiffDays = Utils.daysBetween(chosenDateCalendar, dayCalendar);
		((MainContentActivity) getActivity()).setDayDiff(mDiffDays);
		// Logs the computed offset at info level on every creation of the view.
		Log.i("TIME_DIFF_SIGLE_SCREEN", "" + mDiffDays);
	}

	/**
	 * A non-static inner class, so it can read and change the fragment's fields directly;
	 * menuIndex is fixed when the listener is built in onActivityCreated.
	 */
	private class SwitchMenuListener implements View.OnClickListener {
		int menuIndex;

		public SwitchMenuListener(int index) {
			menuIndex = index;
		}

		@Override
		public void onClick(View v) {
			// Breakfast tab: it clears any paid views, shows only the breakfast strip, and
			// rebuilds the breakfast slots.
			if (menuIndex == 0) {
				// Checking only textView1 covers all eight paid views, since
				// definePaidVersionWirthIndexAndState assigns them together.
				if (textView1 != null) {
					textView1.setVisibility(View.GONE);
					textView2.setVisibility(View.GONE);
					textView3.setVisibility(View.GONE);
					textView4.setVisibility(View.GONE);

					imageview1.setVisibility(View.GONE);
					imageview2.setVisibility(View.GONE);
					imageview3.setVisibility(View.GONE);
					imageview4.setVisibility(View.GONE);

				}
				breakfastView.setVisibility(View.VISIBLE);
				lunchView.setVisibility(View.INVISIBLE);
				dinnerView.setVisibility(View.INVISIBLE);
				// defineBreakfastPics runs next and replaces this text for the four handled
				// states; for any other state it hides the slot.
				fraSingleDayMealTitle.setText(getResources().getString(R.string.meal_day4_breakfast));
				defineBreakfastPics();
			} else if (menuIndex == 1) {
				// Lunch tab: slots 2 and 3, which breakfast hid, are shown again before they are
				// filled, so the DARK_RED tap path shows three lunch options.
				fraSingleDayMealTitle2.setVisibility(View.VISIBLE);
				fraSingleDayMealPic2.setVisibility(View.VISIBLE);

				fraSingleDayMealTitle3.setVisibility(View.VISIBLE);
				fraSingleDayMealPic3.setVisibility(View.VISIBLE);

				breakfastView.setVisibility(View.INVISIBLE);
				lunchView.setVisibility(View.VISIBLE);
				dinnerView.setVisibility(View.INVISIBLE);

				/*********************************************
				 * Lunch Day 1
				 *********************************************/
				if (mState == DAY_STATE.DARK_RED) {
					fraSingleDayMealTitle.setText(getResources().getString(R.string.meal_day1_lunch));
					fraSingleDayMealPic.setBackgroundResource(R.drawable.day_one_beef_vegetables);

					fraSingleDayMealTitle2.setText(getResources().getString(R.string.meal_day1_lunch_1));
					fraSingleDayMealPic2.setBackgroundResource(R.drawable.day_one_cheese);

					fraSingleDayMealTitle3.setText(getResources().getString(R.string.meal_day1_lunch_2));
					fraSingleDayMealPic3.setBackgroundResource(R.drawable.day_one_eggs);

					/*********************************************
					 * Lunch Day 2
					 *********************************************/
				} else if (mState == DAY_STATE.DARK_ORANGE) {
					fraSingleDayMealTitle.setText(getResources().getString(R.string.meal_day2_lunch));
					fraSingleDayMealPic.setBackgroundResource(R.drawable.day_two_boiled_peas);
					
					fraSingleDayMealTitle2.setText(getResources().getString(R.string.meal_day2_lunch_1));
					fraSingleDayMealPic2.setBackgroundResource(R.drawable.day_two_bean_soup);

					fraSingleDayMealTitle3.setText(getResources().getString(R.string.meal_day2_lunch_2));
					fraSingleDayMealPic3.setBackgroundResource(R.drawable.day_two_boiled_rice);

					/*********************************************
					 * Lunch Day 3
					 *********************************************/
				} else if (mState == DAY_STATE.LIGHT_ORANGE) {
					fraSingleDayMealTitle.setText(getResources().getString(R.string.meal_day3_lunch));
					fraSingleDayMealPic.setBackgroundResource(R.drawable.day_three_cake);

					fraSingleDayMealTitle2.setText(getResources().getString(R.string.meal_day3_lunch_1));
					fraSingleDayMealPic2.setBackgroundResource(R.drawable.day_three_ice_cream_cake);
					fraSingleDayMealTitle3.setText(getResources().getString(R.string.meal_day3_lunch_2));
					fraSingleDayMealPic3.setBackgroundResource(R.drawable.day_three_natural_chocolate);
					/*********************************************
					 * Lunch Day 4
					 *********************************************/
				} else if (mState == DAY_STATE.GREEN) {
					fraSingleDayMealTitle.setText(getResources().getString(R.string.meal_day4_lunch));
					fraSingleDayMealPic.setBackgroundResource(R.drawable.day_four_bananas);

					fraSingleDayMealTitle2.setText(getResources().getString(R.string.meal_day4_lunch_1));
					fraSingleDayMealPic2.setBackgroundResource(R.drawable.day_four_oranges);

					fraSingleDayMealTitle3.setText(getResources().getString(R.string.meal_day4_lunch_2));
					fraSingleDayMealPic3.setBackgroundResource(R.drawable.day_four_peaches);
				}
			} else if (menuIndex == 2) {
				// Dinner tab: it shows slots 2 and 3 first, as lunch does, so that a state with
				// fewer options can hide one afterwards.
				fraSingleDayMealTitle2.setVisibility(View.VISIBLE);
				fraSingleDayMealPic2.setVisibility(View.VISIBLE);

				fraSingleDayMealTitle3.setVisibility(View.VISIBLE);
				fraSingleDayMealPic3.setVisibility(View.VISIBLE);

				breakfastView.setVisibility(View.INVISIBLE);
				lunchView.setVisibility(View.INVISIBLE);
				dinnerView.setVisibility(View.VISIBLE);

				/*********************************************
				 * Dinner Day 1
				 *********************************************/
				if (mState == DAY_STATE.DARK_RED) {
					fraSingleDayMealTitle.setText(getResources().getString(R.string.meal_day1_dinner));
					fraSingleDayMealPic.setBackgroundResource(R.drawable.day_one_chicken_vegetables);

					fraSingleDayMealTitle2.setText(getResources().getString(R.string.meal_day1_dinner_1));
					fraSingleDayMealPic2.setBackgroundResource(R.drawable.day_one_pork_vegetables);

					fraSingleDayMealTitle3.setText(getResources().getString(R.string.meal_day1_dinner_2));
					fraSingleDayMealPic3.setBackgroundResource(R.drawable.day_one_grilled_fish);
					/*********************************************
					 * Dinner Day 2
					 *********************************************/
				} else if (mState == DAY_STATE.DARK_ORANGE) {
					fraSingleDayMealTitle.setText(getResources().getString(R.string.meal_day2_dinner));
					fraSingleDayMealPic.setBackgroundResource(R.drawable.day_two_boiled_potatos);

					fraSingleDayMealTitle2.setText(getResources().getString(R.string.meal_day2_dinner_1));
					fraSingleDayMealPic2.setBackgroundResource(R.drawable.day_two_lentils_with_vegetables);

					fraSingleDayMealTitle3.setText(getResources().getString(R.string.meal_day2_dinner_2));
					fraSingleDayMealPic3.setBackgroundResource(R.drawable.day_two_stuffed_peppers_without_meat);
					/*********************************************
					 * Dinner Day 3
					 *********************************************/
				} else if (mState == DAY_STATE.LIGHT_ORANGE) {
					fraSingleDayMealTitle.setText(getResources().getString(R.string.meal_day3_dinner));
					fraSingleDayMealPic.setBackgroundResource(R.drawable.day_three_pizza_vegetables);

					fraSingleDayMealTitle2.setText(getResources().getString(R.string.meal_day3_dinner_1));
					fraSingleDayMealPic2.setBackgroundResource(R.drawable.day_three_spaghetti_vegetables);

					// LIGHT_ORANGE has only two dinner options, so slot 3 is hidden; a later lunch
					// tap shows it again, since lunch sets it VISIBLE first.
					fraSingleDayMealTitle3.setVisibility(View.GONE);
					fraSingleDayMealPic3.setVisibility(View.GONE);
					/*********************************************
					 * Dinner Day 4
					 *********************************************/
				} else if (mState == DAY_STATE.GREEN) {
					fraSingleDayMealTitle.setText(getResources().getString(R.string.meal_day4_dinner));
					fraSingleDayMealPic.setBackgroundResource(R.drawable.day_four_oranges);

					fraSingleDayMealTitle2.setText(getResources().getString(R.string.meal_day4_dinner_1));
					fraSingleDayMealPic2.setBackgroundResource(R.drawable.day_four_pineapple);

					fraSingleDayMealTitle3.setText(getResources().getString(R.string.meal_day4_dinner_2));
					fraSingleDayMealPic3.setBackgroundResource(R.drawable.day_four_strawberries);
				}
			}
		}
		
		/**
		 * Looks up the eight paid views into the fragment fields, then fills them by reading the
		 * listener's menuIndex and the fragment's mState. Once it has run, the breakfast tab's
		 * null check passes and the breakfast tab hides these views.
		 */
		private void definePaidVersionWirthIndexAndState(int index, DAY_STATE state) {
			textView1 = (TextView) getView().findViewById(R.id.fra_single_day_paid_sample_meals_title_1);
			textView2 = (TextView) getView().findViewById(R.id.fra_single_day_paid_sample_meals_title_2);
			textView3 = (TextView) getView().findViewById(R.id.fra_single_day_paid_sample_meals_title_3);
			imageview1 = (ImageView) getView().findViewById(R.id.fra_single_day_paid_meals_pic_1);
			imageview2 = (ImageView) getView().findViewById(R.id.fra_single_day_paid_meals_pic_2);
			imageview3 = (ImageView) getView().findViewById(R.id.fra_single_day_paid_meals_pic_3);
			// The fourth paid slot is filled only in the GREEN branches; for other states it keeps
			// its layout content.
			textView4 = (TextView) getView().findViewById(R.id.fra_single_day_paid_day_four_sample_meals_title_4);
			imageview4 = (ImageView) getView().findViewById(R.id.fra_single_day_paid_day_four_meals_pic_4);
						
			// menuIndex 0 has no branch, so for breakfast the views are looked up but their
			// content is left unchanged.
			if (menuIndex == 1){
				if (mState == DAY_STATE.DARK_RED) {
					textView1.setText(getResources().getString(R.string.meal_day1_paid_luch1));
					imageview1.setBackgroundResource(R.drawable.day_one_paid_chicken_steak_with_mushrooms);

					textView2.setText(getResources().getString(R.string.meal_day1_paid_luch2));
					imageview2.setBackgroundResource(R.drawable.day_one_paid_cup_of_milk);

					textView3.setText(getResources().getString(R.string.meal_day1_paid_luch3));
					imageview3.setBackgroundResource(R.drawable.day_one_paid_roasted_duck);
					
				} else if (mState == DAY_STATE.DARK_ORANGE) {
					textView1.setText(getResources().getString(R.string.meal_day2_paid_luch1));
					imageview1.setBackgroundResource(R.drawable.day_two_paid_bean_salad);

					textView2.setText(getResources().getString(R.string.meal_day2_paid_luch2));
					imageview2.setBackgroundResource(R.drawable.day_two_paid_boiled_corn);

					textView3.setText(getResources().getString(R.string.meal_day2_paid_luch3));
					imageview3.setBackgroundResource(R.drawable.day_two_paid_lens);
					
				} else if (mState == DAY_STATE.LIGHT_ORANGE) {
					textView1.setText(getResources().getString(R.string.meal_day3_paid_luch1));
					imageview1.setBackgroundResource(R.drawable.day_three_paid_cake_with_vegetables);

					textView2.setText(getResources().getString(R.string.meal_day3_paid_luch2));
					imageview2.setBackgroundResource(R.drawable.day_three_paid_croissant);

					textView3.setText(getResources().getString(R.string.meal_day3_paid_luch3));
					imageview3.setBackgroundResource(R.drawable.day_three_paid_pumpkin_pie);
				}else if (mState == DAY_STATE.GREEN) {
					textView1.setText(getResources().getString(R.string.meal_day4_paid_luch1));
					imageview1.setBackgroundResource(R.drawable.day_four_paid_cherrys);

					textView2.setText(getResources().getString(R.string.meal_day4_paid_luch2));
					imageview2.setBackgroundResource(R.drawable.day_four_paid_grapefruits);

					textView3.setText(getResources().getString(R.string.meal_day4_paid_luch3));
					imageview3.setBackgroundResource(R.drawable.day_four_paid_grapes);
					
					textView4.setText(getResources().getString(R.string.meal_day4_paid_luch4));
					imageview4.setBackgroundResource(R.drawable.day_four_paid_raspberries);
				}
			}else if (menuIndex == 2){
				// Dinner uses the same slot layout as lunch: three items for the first three
				// states and a fourth for GREEN.
				if (mState == DAY_STATE.DARK_RED) {
					textView1.setText(getResources().getString(R.string.meal_day1_paid_dinner1));
					imageview1.setBackgroundResource(R.drawable.day_one_paid_roasted_rabbit);

					textView2.setText(getResources().getString(R.string.meal_day1_paid_dinner2));
					imageview2.setBackgroundResource(R.drawable.day_one_paid_white_cheese);

					textView3.setText(getResources().getString(R.string.meal_day1_paid_dinner3));
					imageview3.setBackgroundResource(R.drawable.day_one_paid_roasted_lamb);
										
				} else if (mState == DAY_STATE.DARK_ORANGE) {
					textView1.setText(getResources().getString(R.string.meal_day2_paid_dinner1));
					imageview1.setBackgroundResource(R.drawable.day_two_paid_mushroom_soup_with_rice);

					textView2.setText(getResources().getString(R.string.meal_day2_paid_dinner2));
					imageview2.setBackgroundResource(R.drawable.day_two_paid_potato_soup);

					textView3.setText(getResources().getString(R.string.meal_day2_paid_dinner3));
					imageview3.setBackgroundResource(R.drawable.day_two_paid_string_bean);
									
				} else if (mState == DAY_STATE.LIGHT_ORANGE) {
					textView1.setText(getResources().getString(R.string.meal_day3_paid_dinner1));
					imageview1.setBackgroundResource(R.drawable.day_three_paid_sweet_macaroni);

					textView2.setText(getResources().getString(R.string.meal_day3_paid_dinner2));
					imageview2.setBackgroundResource(R.drawable.day_three_paid_toast_with_jam);

					textView3.setText(getResources().getString(R.string.meal_day3_paid_dinner3));
					imageview3.setBackgroundResource(R.drawable.day_three_paid_vegetarian_lasagna);
					
				}else if (mState == DAY_STATE.GREEN) {
					textView1.setText(getResources().getString(R.string.meal_day4_paid_dinner1));
					imageview1.setBackgroundResource(R.drawable.day_four_paid_mandarin);

					textView2.setText(getResources().getString(R.string.meal_day4_paid_dinner2));
					imageview2.setBackgroundResource(R.drawable.day_four_paid_melon);

					textView3.setText(getResources().getString(R.string.meal_day4_paid_dinner3));
					imageview3.setBackgroundResource(R.drawable.day_four_paid_plums);
					
					textView4.setText(getResources().getString(R.string.meal_day4_paid_dinner4));
					imageview4.setBackgroundResource(R.drawable.day_four_paid_watermelon);					
				}
			}
			
		}
	}
}
