/*
 * Screen offering the paid version. Its single button fires an ACTION_VIEW intent for the store
 * listing of the pro package id, and the lack of a handling app is caught.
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

import com.taltero.ninetydaydiet.R;

public class FraGoPro extends Fragment {

    public static final String TAG = FraGoPro.class.getSimpleName();
    
    public static FraGoPro newInstance() {
        
        FraGoPro fragment = new FraGoPro();
        return fragment;
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        
        View view = inflater.inflate(R.layout.fra_go_pro, container , false);
        return view;
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        
        // The button is a TextView found in the fra_go_pro layout.
        TextView goProTv  = (TextView) getView().findViewById(R.id.fra_go_pro_btn);
        
        goProTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The market scheme is handled by the store app.
                Intent paidVersion = new Intent();
                // The id in the details URI is the package the store page opens for.
                paidVersion.setData(Uri.parse("market://details?id=com.taltero.ninetydaydiet.pro"));
                paidVersion.setAction(Intent.ACTION_VIEW);
                try {
                    startActivity(paidVersion);
                } catch (ActivityNotFoundException e) {
                    // No installed app handles the market scheme, so the tap does nothing.
                }
                
            }
        });
    }
}
