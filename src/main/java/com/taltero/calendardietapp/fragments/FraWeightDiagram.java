/*
 * Plots the stored per-day weights, in kilograms, as a line graph, states the loss in both
 * kilograms and pounds, and loads a banner ad. newInstance copies the day strings into the
 * arguments, and onCreateView reads them back, skips empty days and plots each filled day at its
 * list index. A decrease from the first to the last recorded value shows a six-value message with
 * three decimals; any other result shows a fixed text.
 */
package com.taltero.calendardietapp.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltero.ninetydaydiet.R;
import com.echo.holographlibrary.Line;
import com.echo.holographlibrary.LineGraph;
import com.echo.holographlibrary.LinePoint;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class FraWeightDiagram extends Fragment {

    public static final String TAG = FraWeightDiagram.class.getSimpleName();
    private static final String KEY_ALL_DAYS_WEIGHTS = "all_days_weights";

    private List<String> mAllDaysWeights;
    /**
     * Banner view taken from the inflated layout in onCreateView.
     */
    private AdView mAdView;

    public static FraWeightDiagram newInstance(List<String> allDaysWeights) {

        FraWeightDiagram fraDiagram = new FraWeightDiagram();
        // Kept in the arguments, which the system hands back to a diagram that it recreates.
        Bundle args = new Bundle();
        // The ArrayList copy suits putStringArrayList and keeps later changes to the caller's list
        // out of this fragment.
        args.putStringArrayList(KEY_ALL_DAYS_WEIGHTS, new ArrayList<String>(allDaysWeights));
        fraDiagram.setArguments(args);

        return fraDiagram;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mAllDaysWeights = getArguments().getStringArrayList(KEY_ALL_DAYS_WEIGHTS);
        View v = inflater.inflate(R.layout.fra_diagram, container, false);
        // mAdView must be assigned before showBannerAd, which dereferences it.
        mAdView = (AdView) v.findViewById(R.id.home_screen_admob);
        showBannerAd();

        Line l = new Line();
        float firstValue = 0;
        float lastValue = 0;
        for (int i = 0; i < mAllDaysWeights.size(); i++) {
            if (!mAllDaysWeights.get(i).equals("")) {
                // Zero stands for "not set yet", so the first nonzero filled day becomes
                // firstValue.
                if (firstValue == 0) {
                    firstValue = Float.valueOf(mAllDaysWeights.get(i));
                }
                lastValue = Float.valueOf(mAllDaysWeights.get(i));
                LinePoint p = new LinePoint();

                // X is the day index, so empty days leave gaps on the axis instead of squeezing
                // the points together.
                p.setX(i);
                p.setY(Float.valueOf(mAllDaysWeights.get(i)));
                l.setColor(Color.parseColor("#FFBB33"));
                l.addPoint(p);
            }
        }
        // Runs after the loop, so this is the colour the line keeps.
        l.setColor(Color.parseColor("#c5f3b7"));

        LineGraph li = (LineGraph) v.findViewById(R.id.linegraph);
        li.addLine(l);
        li.setRangeX(0, 90);
        // The Y axis ends at 150, the maximum of FraWeightChooserDialog's whole-kilogram picker.
        li.setRangeY(0, 150);
        li.setLineToFill(0);


        li.setOnPointClickedListener(new LineGraph.OnPointClickedListener() {

            @Override
            public void onClick(int lineIndex, int pointIndex) {

            }
        });

        TextView textLost = (TextView) v.findViewById(R.id.fra_diagram_text_kg);
        // Only a decrease gets the positive message; no data leaves both values at 0 and falls to
        // the negative text.
        if ((firstValue - lastValue) > 0) {
            float resultLostValue = firstValue - lastValue;
            // Example: first 80 and last 78 give "2.000" kg and "4.409" lbs lost, from
            // "80.000"/"176.370" down to "78.000"/"171.960".
            String resultLostValueStr = new DecimalFormat("0.000").format(resultLostValue);
            String firstValueStrKG = new DecimalFormat("0.000").format(firstValue);
            String lastValueStrKG = new DecimalFormat("0.000").format(lastValue);

            String resultLostLBS = new DecimalFormat("0.000").format(kiloToLbs(resultLostValue));
            String firstValueStrLBS = new DecimalFormat("0.000").format(kiloToLbs(firstValue));
            String lastValueStrLBS = new DecimalFormat("0.000").format(kiloToLbs(lastValue));

            // The arguments alternate kilograms and pounds for the loss, the first value and the
            // last value, and the string's placeholders must follow that order.
            textLost.setText(String.format(getString(R.string.diagram_positive_message), resultLostValueStr, resultLostLBS, firstValueStrKG, firstValueStrLBS, lastValueStrKG, lastValueStrLBS));
        } else {
            textLost.setText(getString(R.string.diagram_negative_message));
        }
        return v;
    }

    /**
     * Builds an ad request with a test-device entry and loads it into mAdView, so mAdView must
     * already be set.
     */
    private void showBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        mAdView.loadAd(adRequest);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }


    /**
     * 2.20462 pounds per kilogram, roughly the inverse of the dialog's 0.453592; for example 2 kg
     * gives 4.40924 lbs.
     */
    private float kiloToLbs(float kg) {
        return 2.20462f * kg;
    }
}
