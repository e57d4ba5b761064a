/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: no ad network is reached and
 * no ad ever loads. Only the members that the app calls.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    /** No fill: nothing ever loads. */
    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    /** Nothing has loaded, so nothing is shown. */
    public void show() {
    }
}
