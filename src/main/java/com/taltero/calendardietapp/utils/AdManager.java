/*
 * Loads an interstitial ad as soon as it is constructed, shows a "Loading Ad..." progress dialog
 * while waiting, and shows the ad by itself once it loads. The listener callbacks drive
 * MainContentActivity's repeating task: it starts when the ad is shown and again when the ad
 * closes. On a load failure the dialog is cancelled and the task is stopped.
 */
package com.taltero.calendardietapp.utils;

import android.app.ProgressDialog;
import android.content.Context;

import com.taltero.calendardietapp.MainContentActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager {
	public InterstitialAd mInterstitialAd;
	public Boolean isAdLoaded = false;
	private ProgressDialog progressDialog;
	
	public AdManager(Context context, int stringId){
		this.mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(context.getString(stringId));
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("CC2C9300228CC69E60DFFF785C68D276").build();
        mInterstitialAd.loadAd(adRequest);
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading Ad...");
        progressDialog.show();
	    mInterstitialAd.setAdListener(new AdListener() {
						        
	    	    
			@Override
            public void onAdLoaded() {
				// The flag is set before showInterstitial runs, so code reading isAdLoaded sees
				// true once the ad has arrived.
				isAdLoaded = true;
				showInterstitial();
            }

			@Override
			public void onAdOpened() {
				super.onAdOpened();
			}

			@Override
            public void onAdClosed() {
                super.onAdClosed();
                MainContentActivity.startRepeatingTask();
            }
			
			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
				isAdLoaded = false;
				progressDialog.cancel();
				MainContentActivity.stopRepeatingTask();
			}
			
	    });
	}
	
	/**
	 * Acts only when the ad reports loaded. Otherwise nothing happens and the progress dialog
	 * stays open.
	 */
	public void showInterstitial() {
	    // Show the ad if it's ready.
	    if (mInterstitialAd.isLoaded()) {
	        mInterstitialAd.show();
	        progressDialog.cancel();
	        MainContentActivity.startRepeatingTask();
	    }
	  }
}
