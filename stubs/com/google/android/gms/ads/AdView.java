/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: no ad network is reached and
 * no ad ever loads. Only the members that the app calls.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Reaches no network, so the banner stays empty. */
    public void loadAd(AdRequest request) {
    }
}
