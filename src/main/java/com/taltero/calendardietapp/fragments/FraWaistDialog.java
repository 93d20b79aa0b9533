/*
 * Shows a dialog for choosing a whole-number waist value and saves it for one day. newInstance
 * stores the day offset in the arguments, and onCreateView reads it back and builds a picker from
 * 30 to 250 that starts at 100. Pressing select dismisses the dialog and passes the value as a
 * string to SharedPrefsManager.addWaistToDay. customizeNumberPicker changes the picker's selection
 * divider through reflection.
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

public class FraWaistDialog extends DialogFragment {

    public static final String TAG = FraWaistDialog.class.getSimpleName();
    private static final String KEY_DIFF_DAYS = "diff_days";

    /**
     * Day offset read from the arguments in onCreateView and passed unchanged to addWaistToDay.
     */
    private int mDiffDays;

    /**
     * The system recreates fragments through this empty public constructor, so all state has to
     * come in through newInstance's arguments.
     */
    public FraWaistDialog() {

    }

    public static FraWaistDialog newInstance(int diffDays) {

        FraWaistDialog fragment = new FraWaistDialog();
        // Kept in the arguments, which the system hands back to a dialog that it recreates.
        Bundle args = new Bundle();
        args.putInt(KEY_DIFF_DAYS, diffDays);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDiffDays = getArguments().getInt(KEY_DIFF_DAYS);
        // Must run before content is added to the window, which holds here because onCreateView
        // runs before the dialog's content view is set.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        LinearLayout parentView = (LinearLayout) inflater.inflate(R.layout.fra_dialog_waist, container, false);

        final NumberPicker numberPicker1 = (NumberPicker) parentView.findViewById(R.id.fra_dialog_waist_number_picker_1);
        numberPicker1.setMinValue(30);
        numberPicker1.setMaxValue(250);
        // The picker holds whole numbers only, so the saved string looks like "100" with no
        // decimal part.
        numberPicker1.setValue(100);
        customizeNumberPicker(numberPicker1);

        Button fraWaistChooseBtn = (Button) parentView.findViewById(R.id.fra_dialog_waist_select);
        fraWaistChooseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // numberPicker1 is captured as final, so its value can still be read after the
                // dialog is dismissed.
                getDialog().dismiss();
                SharedPrefsManager.addWaistToDay(getActivity(), mDiffDays, "" + numberPicker1.getValue());
            }
        });

        return parentView;
    }

    /**
     * Looks up NumberPicker's private divider field by name and puts a green drawable in it. If no
     * field of that name exists, the loop ends and nothing changes. Access and resource errors are
     * printed and ignored, and break stops the search at the first match.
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
