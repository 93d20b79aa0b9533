/*
 * Stand-in for the ad service's banner (the service is not rebuilt here): a plain view for
 * layouts that takes its requests and never serves an ad, so it shows nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        // No ad is ever served: the banner stays empty.
    }
}
