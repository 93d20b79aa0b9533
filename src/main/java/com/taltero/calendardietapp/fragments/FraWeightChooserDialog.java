/*
 * Shows a dialog that reads a weight from three pickers (whole part, tenths and unit) and saves it
 * in kilograms for one day. newInstance stores the day offset in the arguments, and onCreateView
 * reads it back and sets up the pickers. On select, the whole part and the tenths text are joined
 * and parsed as a double. A pounds value is converted to kilograms, and the result is handed to
 * SharedPrefsManager.addWeightToDay as a string.
 */
package com.taltero.calendardietapp.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.taltero.calendardietapp.utils.SharedPrefsManager;
import com.taltero.ninetydaydiet.R;

import java.lang.reflect.Field;

public class FraWeightChooserDialog extends DialogFragment {

    public static final String TAG = FraWeightChooserDialog.class.getSimpleName();
    private static final String KEY_DIFF_DAYS = "diff_days";

    /**
     * Day offset from the arguments, passed unchanged to addWeightToDay.
     */
    private int mDiffDays;

    /**
     * The empty public constructor lets the system recreate the dialog, and the day offset comes
     * back from the arguments.
     */
    public FraWeightChooserDialog() {

    }

    public static FraWeightChooserDialog newInstance(int diffDays) {

        FraWeightChooserDialog fragment = new FraWeightChooserDialog();
        // Kept in the arguments, which the system hands back to a dialog that it recreates.
        Bundle args = new Bundle();
        args.putInt(KEY_DIFF_DAYS, diffDays);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDiffDays = getArguments().getInt(KEY_DIFF_DAYS);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        LinearLayout parentView = (LinearLayout) inflater.inflate(R.layout.fra_dialog_weight, container, false);

        final NumberPicker numberPicker1 = (NumberPicker) parentView.findViewById(R.id.fra_dialog_weight_number_picker_1);
        // Whole part runs from 40 to 150 and starts at 70; FraWeightDiagram's Y axis also ends at
        // 150.
        numberPicker1.setMinValue(40);
        numberPicker1.setMaxValue(150);
        numberPicker1.setValue(70);
        // NumberPicker extends LinearLayout, so this sets the layout's dividers, while
        // customizeNumberPicker replaces the selection divider.
        numberPicker1.setDividerDrawable(getResources()
                .getDrawable
                        (R.drawable.solid_color_green));
        customizeNumberPicker(numberPicker1);
        final NumberPicker numberPicker2 = (NumberPicker) parentView.findViewById(R.id.fra_dialog_weight_number_picker_2);
        numberPicker2.setMinValue(0);
        numberPicker2.setMaxValue(9);
        customizeNumberPicker(numberPicker2);
        // Index i shows ".i00", so the picker's value picks the tenths digit, and the text is
        // joined to the whole part rather than added to it.
        String[] values = {".000", ".100", ".200", ".300", ".400", ".500", ".600", ".700", ".800", ".900"};
        numberPicker2.setDisplayedValues(values);

        final NumberPicker numberPicker3 = (NumberPicker) parentView.findViewById(R.id.fra_dialog_weight_number_picker_3);
        customizeNumberPicker(numberPicker3);
        // Value 1 shows "kg" and value 2 shows "lbs", following the order of values3, and only 2
        // triggers conversion.
        numberPicker3.setMinValue(1);
        numberPicker3.setMaxValue(2);
        String[] values3 = {"kg", "lbs"};
        numberPicker3.setDisplayedValues(values3);

        Button fraWeightChooseBtn = (Button) parentView.findViewById(R.id.fra_dialog_weight_select);
        fraWeightChooseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
                // Example: whole part 72 and tenths index 5 give "72" + ".500" = "72.500", which
                // parses to 72.5.
                double selectedValue = Double.valueOf(numberPicker1.getValue() + numberPicker2.getDisplayedValues()[numberPicker2.getValue()]);

                if (numberPicker3.getValue() == 2) {
                    // 0.453592 kg per pound, so 160.0 lbs is stored as 72.57472 kg, in Double's
                    // full string form with no rounding.
                    selectedValue = selectedValue * 0.453592;
                }
                SharedPrefsManager.addWeightToDay(getActivity(), mDiffDays, "" + selectedValue);
            }
        });

        return parentView;
    }

    /**
     * Same reflective divider change as in FraWaistDialog; errors are printed and ignored, and the
     * loop stops at the first field named mSelectionDivider.
     */
    private void customizeNumberPicker(NumberPicker picker) {
        Field[] pickerFields = NumberPicker.class
                .getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                //mSelectionDivider - name of a private variable which controls the underlines of numberpicker
                Log.i("Date_Dialog", pf.getName());
                pf.setAccessible(true);
                try {
                    pf.set(picker, getResources()
                            .getDrawable(R.drawable.solid_color_green));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
