/*
 * Shows the diet description as a screen with no arguments or saved state: the factory returns a
 * bare instance and the view is inflated from one fixed layout.
 */
package com.taltero.calendardietapp.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltero.ninetydaydiet.R;

/**
 * Screen with the description of the diet.
 */
public class FraDescription extends Fragment {

    public static final String TAG = FraDescription.class.getSimpleName();
    
    public static FraDescription newInstance() {
        
        FraDescription fragment = new FraDescription();
        return fragment;
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        
        // False leaves attaching to the fragment manager, which adds the returned view itself;
        // attaching it here too would give it a second parent.
        View view = inflater.inflate(R.layout.fra_description, container , false);
        return view;
    }
}
