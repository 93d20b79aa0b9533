/*
 * Header bar whose visible controls depend on the HEADER_SCREEN value stored in the fragment's
 * arguments. Clicks are forwarded to the hosting MainContentActivity: back, menu, legend, and the
 * waist and weight dialogs. The pop-and-finish flag is read from the arguments when the view is
 * built. setPopAndFinish writes it both to the field used by the back arrow and to the arguments,
 * so a recreated header keeps it. Calls must go through newInstance, since the arguments are read
 * without a null check, and the host must be a MainContentActivity.
 */
package com.taltero.calendardietapp.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltero.calendardietapp.MainContentActivity;
import com.taltero.ninetydaydiet.R;

/**
 *
 * - responsible for setting Header view to the appropriate position
 *
 */
public class FraHeader extends Fragment {

    public static final String TAG = FraHeader.class.getSimpleName();
    private static final String KEY_HEADER_SCREEN = "header_screen";
    private static final String KEY_TITLE = "title";
    private static final String KEY_POP_AND_FINISH = "pop_and_finish";
    private HEADER_SCREEN mHeaderScreen;
    private String mTitle;
    /**
     * When true, the back arrow also finishes the activity and the overflow icon is hidden.
     */
    private boolean mPopAndFinish;

    /**
     * Selects which header controls are shown; each constant maps to one branch in onCreateView.
     */
    public enum HEADER_SCREEN {
        CALENDARVIEW, GOPRO, SINGLEDAY, DESCRIPTION, DIAGRAM
    }

    public static FraHeader newInstance(String title, HEADER_SCREEN headerScreen) {

        FraHeader fraHeader = new FraHeader();
        // Kept in the arguments, which the system hands back to a header that it recreates.
        Bundle args = new Bundle();
        args.putSerializable(KEY_HEADER_SCREEN, headerScreen);
        args.putString(KEY_TITLE, title);
        fraHeader.setArguments(args);
        return fraHeader;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are re-read on every view creation, so values set through setPopAndFinish
        // before this point take effect.
        mHeaderScreen = (HEADER_SCREEN) getArguments().getSerializable(KEY_HEADER_SCREEN);
        mTitle = getArguments().getString(KEY_TITLE);
        // A header that never got setPopAndFinish has no key, and getBoolean then yields false.
        mPopAndFinish = getArguments().getBoolean(KEY_POP_AND_FINISH);

        View view = inflater.inflate(R.layout.fra_header, container, false);
        TextView titleView = (TextView) view.findViewById(R.id.fra_heder_title);
        TextView titleViewLeft = (TextView) view.findViewById(R.id.fra_heder_title_left);

        ImageView backArrow = (ImageView) view.findViewById(R.id.fra_header_arrow_left);
        ImageView waistIv = (ImageView) view.findViewById(R.id.fra_header_waist);
        ImageView weightIv = (ImageView) view.findViewById(R.id.fra_header_weight);
        ImageView legend = (ImageView) view.findViewById(R.id.fra_header_legend);

        // Only CALENDARVIEW shows the legend icon. GOPRO, DESCRIPTION and DIAGRAM show a centred
        // title with a back arrow. SINGLEDAY shows a left title, hides the waist icon and shows
        // the weight icon; other controls keep their layout visibility.
        if (mHeaderScreen == HEADER_SCREEN.CALENDARVIEW) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(mTitle);
            legend.setVisibility(View.VISIBLE);
        } else if (mHeaderScreen == HEADER_SCREEN.GOPRO) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(mTitle);
            backArrow.setVisibility(View.VISIBLE);
        } else if (mHeaderScreen == HEADER_SCREEN.SINGLEDAY) {
            titleViewLeft.setVisibility(View.VISIBLE);
            titleViewLeft.setText(mTitle);
            waistIv.setVisibility(View.GONE);
            weightIv.setVisibility(View.VISIBLE);
        } else if (mHeaderScreen == HEADER_SCREEN.DESCRIPTION) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(mTitle);
            backArrow.setVisibility(View.VISIBLE);
        } else if (mHeaderScreen == HEADER_SCREEN.DIAGRAM) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(mTitle);
            backArrow.setVisibility(View.VISIBLE);
        }

        // Listeners are attached only to icons visible at this point, so a later visibility change
        // would leave the icon without a listener.
        if(waistIv.getVisibility() == View.VISIBLE) {
            waistIv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    ((MainContentActivity)getActivity()).openWaistDialogFragment();
                }
            });
        }

        if(weightIv.getVisibility() == View.VISIBLE) {
            weightIv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    ((MainContentActivity)getActivity()).openWeightDialogFragment();
                }
            });
        }

        // The left title doubles as a back control for the single-day header.
        titleViewLeft.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ((MainContentActivity)getActivity()).popBackStack();
            }
        });

        backArrow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ((MainContentActivity)getActivity()).popBackStack();

                // The pop happens first, then the activity is finished when the flag is set.
                if (mPopAndFinish) {
                    getActivity().finish();
                }
            }
        });

        ImageView overflowIcon = (ImageView) view.findViewById(R.id.fra_header_overflow);
        // hide the menu icon when going back finishes the activity
        if(mPopAndFinish) {
            overflowIcon.setVisibility(View.GONE);
        }

        overflowIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ((MainContentActivity)getActivity()).openMenu();
            }
        });

        legend.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ((MainContentActivity)getActivity()).openLegendDialogFragment();
            }
        });

        return view;
    }

    /**
     * Requires arguments from newInstance; the value is also written there so the next
     * onCreateView reads the same flag.
     */
    public void setPopAndFinish(boolean popAndFinish) {
        this.mPopAndFinish = popAndFinish;
        getArguments().putBoolean(KEY_POP_AND_FINISH, popAndFinish);
    }
}
