/*
 * Plots the stored per-day waist values as a line graph and sums up the change between the first
 * and last recorded day. newInstance copies the day strings into the fragment arguments, and
 * onCreateView reads them back. It skips empty days, adds one point per filled day at that day's
 * list index, and picks a text by whether the first value is greater than the last.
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

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class FraWaistDiagram extends Fragment {

    public static final String TAG = FraWaistDiagram.class.getSimpleName();
    private static final String KEY_ALL_DAYS_WAIST = "all_days_waist";

    /**
     * Indexed by day; an empty string marks a day with no measurement, and every other entry must
     * parse as a float or Float.valueOf throws.
     */
    private List<String> mAllDaysWaist;

    public static FraWaistDiagram newInstance(List<String> allDaysWaist) {

        FraWaistDiagram fraDiagram = new FraWaistDiagram();
        // Kept in the arguments, which the system hands back to a diagram that it recreates.
        Bundle args = new Bundle();
        // putStringArrayList needs an ArrayList, and the copy also means later changes to the
        // caller's list do not reach this fragment.
        args.putStringArrayList(KEY_ALL_DAYS_WAIST, new ArrayList<String>(allDaysWaist));
        fraDiagram.setArguments(args);

        return fraDiagram;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mAllDaysWaist = getArguments().getStringArrayList(KEY_ALL_DAYS_WAIST);
        View v = inflater.inflate(R.layout.fra_diagram, container, false);

        Line l = new Line();
        float firstValue = 0;
        float lastValue = 0;
        for (int i = 0; i < mAllDaysWaist.size(); i++){
            if (!mAllDaysWaist.get(i).equals("")){
                // Zero marks "no first value yet", so a stored "0" leaves the slot open: ["", "0",
                // "98", "95"] gives first 98 and last 95.
                if (firstValue == 0){
                    firstValue = Float.valueOf(mAllDaysWaist.get(i));
                }
                lastValue = Float.valueOf(mAllDaysWaist.get(i));
                LinePoint p = new LinePoint();
                // X is the list index, so gaps stay visible: a value on day 5 is plotted at x = 5
                // even when days 0 to 4 are empty.
                p.setX(i);
                p.setY(Float.valueOf(mAllDaysWaist.get(i)));
                p.setColor("#c5f3b7");
                l.addPoint(p);
            }
        }
        l.setColor(Color.parseColor("#c5f3b7"));

        LineGraph li = (LineGraph)v.findViewById(R.id.linegraph);
        li.addLine(l);
        li.setRangeX(0,90);
        // The Y range ends at 250, the maximum that FraWaistDialog's picker can store.
        li.setRangeY(0, 250);
        li.setLineToFill(0);

        // Tapping a point runs this empty handler and does nothing.
        li.setOnPointClickedListener(new LineGraph.OnPointClickedListener() {
            @Override
            public void onClick(int lineIndex, int pointIndex) {
            }
        });
        TextView textLost = (TextView) v.findViewById(R.id.fra_diagram_text_kg);
        // Only a decrease gets the positive message; an equal or larger last value, or no data at
        // all (both stay 0), gets the negative one.
        if ((firstValue - lastValue) > 0){
            float resultLostValue = firstValue - lastValue;
            String resultLostValueStr = new DecimalFormat("0.0").format(resultLostValue);
            // Example: first 95, last 90 gives "5.0", "95.0" and "90.0".
            String firstValueStr = new DecimalFormat("0.0").format(firstValue);
            String lastValueStr = new DecimalFormat("0.0").format(lastValue);

            textLost.setText(String.format(getString(R.string.diagram_waist_positive_message), resultLostValueStr, firstValueStr, lastValueStr));
        } else{
            textLost.setText(getString(R.string.diagram_waist_negative_message));
        }

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

}
