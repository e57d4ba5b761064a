/*
 * Shows a menu of six expert topics and opens ExpertActivity2 for the one tapped, passing its
 * number 1 to 6 in the int extra "name". Every tap goes through onClick, which uses the single
 * Intent built in onCreate. The back image shows an interstitial when one is loaded, and that ad's
 * close listener finishes the screen; otherwise the screen closes at once. A native ad is
 * requested on create and drawn into native_frameLayout. The field nativeAd holds the ad on
 * screen, so it can be destroyed when a newer one replaces it or when the activity is destroyed.
 */
package com.brabezo.homeworkout.heightincrease.exercise;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class ExpertActivity extends android.support.v7.app.AppCompatActivity implements View.OnClickListener {
    private LinearLayout expertIncreaseHeight, expertNutrition, expertSmokeStop, expertSunnyDay, expertSleep, expertMood;
    private ImageView backImage;
    /**
     * Built once in onCreate and reused by every topic tap; each putExtra overwrites the same
     * "name" key, so only the number of the latest tap travels with startActivity.
     */
    private Intent intent;
    /**
     * Created and loaded in onCreate; the back image shows it only after isLoaded() reports true.
     */
    private InterstitialAd interstitialAd;
    /**
     * The native ad currently displayed, or null before the first delivery.
     */
    private  UnifiedNativeAd nativeAd;

    /**
     * Registers each asset view from native_layout with the ad view, then fills each one from the
     * ad. A null optional asset hides its view: body, call to action, price, store, stars and
     * advertiser use INVISIBLE, which keeps their space, while the icon uses GONE, which removes
     * it from the layout.
     */
    private void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // The icon alone is set to GONE rather than INVISIBLE, so a missing icon gives up its
        // space.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called last, after every asset view has been registered and filled above, so the ad is
        // bound to the complete set of views.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Must run after setContentView, since findViewById needs the inflated layout; the six topic
     * rows and the back image all report to onClick.
     */
    private void initViews() {
        expertIncreaseHeight = (LinearLayout) findViewById(R.id.expert_increaseHeight);
        expertNutrition = (LinearLayout) findViewById(R.id.expert_nutrition);
        expertSmokeStop = (LinearLayout) findViewById(R.id.expert_smokeStop);
        expertSunnyDay = (LinearLayout) findViewById(R.id.expert_sunnyDay);
        expertSleep = (LinearLayout) findViewById(R.id.expert_sleep);
        expertMood = (LinearLayout) findViewById(R.id.expert_mood);
        backImage = (ImageView) findViewById(R.id.img_back);
        expertIncreaseHeight.setOnClickListener(this);
        expertNutrition.setOnClickListener(this);
        expertSmokeStop.setOnClickListener(this);
        expertSunnyDay.setOnClickListener(this);
        expertSleep.setOnClickListener(this);
        expertMood.setOnClickListener(this);
        backImage.setOnClickListener(this);
    }

    private void loadNativeAd() {
        // Each delivered ad replaces the one on screen. The empty onAdFailedToLoad(int) listener below means
        // nothing happens on that callback, and the previous ad, if any, stays.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.nativeId));
        // The callback runs on each delivered ad and swaps it into the frame.
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // Release the previously shown ad before replacing it
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                nativeAd = unifiedNativeAd;
                FrameLayout frameLayout = findViewById(R.id.native_frameLayout);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) frameLayout.getLayoutParams();
                // setMargins takes pixels: 3 left, 10 top, 3 right and 0 bottom.
                params.setMargins(3, 10, 3, 0);

                // Inflated with no parent; it is attached to the frame by addView below.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.native_layout, null);
                populateNativeAdView(unifiedNativeAd, adView);
                // Clearing the frame first keeps a single ad view in it.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
            }
        };
        builder.withAdListener(adListener);
        builder.build().loadAd(new AdRequest.Builder().build());

    }

    @Override
    public void onClick(View v) {
        // The back image returns early, so it never reaches startActivity; each topic row stores
        // its number and breaks to startActivity; any other id returns without starting anything.
        // For example, tapping expert_sleep stores 5, and ExpertActivity2 then shows its case 5.
        switch (v.getId()) {
            case R.id.img_back:
                // If isLoaded() returns true, show() runs and finish() is left to the listener set in
                // onCreate. Otherwise the screen closes at once.
                if (interstitialAd.isLoaded()){
                    interstitialAd.show();
                }else {
                    finish();
                }
                return;
            case R.id.expert_increaseHeight:
                intent.putExtra("name",1);
                break;
            case R.id.expert_nutrition:
                intent.putExtra("name",2);
                break;
            case R.id.expert_smokeStop:
                intent.putExtra("name",3);
                break;
            case R.id.expert_sunnyDay:
                intent.putExtra("name",4);
                break;
            case R.id.expert_sleep:
                intent.putExtra("name",5);
                break;
            case R.id.expert_mood:
                intent.putExtra("name",6);
                break;
            default:
                return;
        }
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.expert_activity);
        // Hides the status bar for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Runs after setContentView, because it looks views up in the layout.
        initViews();
        // Initializes the Mobile Ads SDK with the app id before any ad is requested here.
        MobileAds.initialize(this, getString(R.string.appId));
        interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // The listener only takes effect when the ad is shown, and show() is called only from a
        // tap, after onCreate has finished.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });
        // Taps are delivered on the main thread after onCreate returns, so this field is set
        // before onClick can use it.
        intent = new Intent(this,ExpertActivity2.class);

        loadNativeAd();
    }

    @Override
    protected void onDestroy() {
        // The last ad shown is otherwise only released when a newer one replaces it.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
