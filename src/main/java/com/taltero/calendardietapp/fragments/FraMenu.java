/*
 * Builds the menu screen and wires each entry to an action. onCreateView only inflates the layout,
 * and onActivityCreated then finds the entries through getView() and attaches their click
 * listeners. Most entries hand navigation to the hosting activity, which the casts require to be a
 * MainContentActivity. The start-again entry wipes the stored progress through SharedPrefsManager
 * and relaunches MainActivity, and the rate entry opens a details page through the market URI
 * scheme. The waist entry and its delimiter are hidden, so their listener cannot be reached while
 * they stay hidden.
 */
package com.taltero.calendardietapp.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltero.calendardietapp.MainActivity;
import com.taltero.calendardietapp.MainContentActivity;
import com.taltero.calendardietapp.utils.SharedPrefsManager;
import com.taltero.ninetydaydiet.R;

public class FraMenu extends Fragment {

    public static final String TAG = FraMenu.class.getSimpleName();

    /**
     * No arguments are set, so a menu that the system recreates needs no restored state.
     */
    public static FraMenu newInstance() {

        FraMenu fraMenu = new FraMenu();

        return fraMenu;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fra_menu, container, false);

        return v;
    }

    /**
     * Listeners are attached here because getView() returns the inflated layout only after
     * onCreateView has returned.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        TextView startAgain = (TextView) getView().findViewById(R.id.fra_menu_start_again);
        startAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity stays attached until it is destroyed after this handler returns, so
                // the getActivity() calls below still get a context.
                getActivity().finish();

                // Clears the stored chosen date and overwrites the weight and waist lists with an
                // empty string, discarding every recorded measurement.
                SharedPrefsManager.removeSettedChosenDateFromSharedPrefs(getActivity());
                SharedPrefsManager.initReplaceWeightList(getActivity(), "");
                SharedPrefsManager.initReplaceWaistList(getActivity(), "");

                Intent intent = new Intent(getActivity(), MainActivity.class);
                // CLEAR_TOP finishes any activities above an existing MainActivity in the task, so
                // screens opened from this menu are not left behind it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        TextView calendar = (TextView) getView().findViewById(R.id.fra_menu_calendar);
        calendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainContentActivity) getActivity()).showCalendarViewScreen(false, true);
            }
        });
        TextView dietDesc = (TextView) getView().findViewById(R.id.fra_menu_diet_desc);
        dietDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainContentActivity) getActivity()).showDescriptionScreen(true, false);
            }
        });
        TextView waistDiagram = (TextView) getView().findViewById(R.id.fra_menu_waist);
        waistDiagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainContentActivity) getActivity()).showWaistDiagramActivity();
            }
        });
        // GONE also removes their space from the layout, so the neighbouring entries close up
        // around the hidden waist entry.
        View waistDelimiter = getView().findViewById(R.id.fra_menu_waist_delimiter);
        waistDelimiter.setVisibility(View.GONE);
        waistDiagram.setVisibility(View.GONE);
        TextView weightDiagram = (TextView) getView().findViewById(R.id.fra_menu_weight);
        weightDiagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainContentActivity) getActivity()).showWeightDiagramActivity();
            }
        });
        TextView rate = (TextView) getView().findViewById(R.id.fra_menu_rate);
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent storePage = new Intent();
                // ACTION_VIEW on this URI is resolved by whichever installed app claims the market
                // scheme, and the id is this app's package name.
                storePage.setData(Uri.parse("market://details?id=com.taltero.ninetydaydiet"));
                storePage.setAction(Intent.ACTION_VIEW);

                try {
                    startActivity(storePage);
                } catch (ActivityNotFoundException e) {
                    // No installed app handles the market scheme, so the tap does nothing.
                }
            }
        });
        TextView upgradeToPro = (TextView) getView().findViewById(R.id.fra_menu_upgrade);
        upgradeToPro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other entries, this is a static call on MainContentActivity and does
                // not go through the host instance.
                MainContentActivity.showUpdateToProScreen(true);
            }
        });
    }
}
