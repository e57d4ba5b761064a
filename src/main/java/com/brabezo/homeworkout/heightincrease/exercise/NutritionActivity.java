/*
 * Shows one of three nutrition fragments (protein, vitamin, calcium) in nutrition_frame, chosen by
 * tapping a row that is then highlighted in its own color. The protein fragment is shown first. A
 * banner ad loads, and back, from either the key or the image, shows a loaded interstitial whose
 * close listener finishes the screen, or else leaves directly. The fragment fields are created at
 * the end of onCreate and reused on every tap.
 */
package com.brabezo.homeworkout.heightincrease.exercise;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brabezo.homeworkout.heightincrease.exercise.nutrition.CalciumFragment;
import com.brabezo.homeworkout.heightincrease.exercise.nutrition.ProteinFragment;
import com.brabezo.homeworkout.heightincrease.exercise.nutrition.VitaminFragment;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class NutritionActivity extends AppCompatActivity implements View.OnClickListener {
    private LinearLayout proteinLayout, vitaminLayout, calciumLayout;
    private ImageView backImage;
    /**
     * Created in onCreate and reused by each tap on its row.
     */
    private ProteinFragment proteinFragment;
    private VitaminFragment vitaminFragment;
    private CalciumFragment calciumFragment;

    /**
     * Created and loaded in onCreate; shown only after isLoaded() reports true.
     */
    private InterstitialAd interstitialAd;

    /**
     * This method and the two below are identical apart from the parameter type: each replaces the
     * content of nutrition_frame and commits.
     */
    private void showCalcium(CalciumFragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.nutrition_frame, fragment);
        fragmentTransaction.commit();
    }

    private void showProtein(ProteinFragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.nutrition_frame, fragment);
        fragmentTransaction.commit();
    }

    private void showVitamin(VitaminFragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.nutrition_frame, fragment);
        fragmentTransaction.commit();
    }

    /**
     * Must run after setContentView; the three rows and the back image all report to onClick.
     */
    private void initViews() {
        proteinLayout = (LinearLayout) findViewById(R.id.protein_linear);
        vitaminLayout = (LinearLayout) findViewById(R.id.vitamin_linear);
        calciumLayout = (LinearLayout) findViewById(R.id.calcium_linear);
        backImage = (ImageView) findViewById(R.id.img_back);

        proteinLayout.setOnClickListener(this);
        vitaminLayout.setOnClickListener(this);
        calciumLayout.setOnClickListener(this);
        backImage.setOnClickListener(this);
    }

    /**
     * Each select method colors one row and sets the other two to white, so only one row stays
     * highlighted; for example, selectVitamin turns the vitamin row light purple and the protein
     * and calcium rows white. onCreate calls none of them, so the starting colors are those the
     * layout defines.
     */
    private void selectCalcium() {
        proteinLayout.setBackgroundResource(R.color.white);
        calciumLayout.setBackgroundResource(R.color.lightorange);
        vitaminLayout.setBackgroundResource(R.color.white);
    }

    private void selectProtein() {
        proteinLayout.setBackgroundResource(R.color.lightpink);
        calciumLayout.setBackgroundResource(R.color.white);
        vitaminLayout.setBackgroundResource(R.color.white);
    }

    private void selectVitamin() {
        proteinLayout.setBackgroundResource(R.color.white);
        calciumLayout.setBackgroundResource(R.color.white);
        vitaminLayout.setBackgroundResource(R.color.lightpurpule);
    }

    @Override
    public void onBackPressed() {
        // If isLoaded() is true, show() runs and the listener set in onCreate calls finish(). Otherwise
        // default back handling applies.
        if (interstitialAd.isLoaded())interstitialAd.show();
        else super.onBackPressed();
    }


    @Override
    public void onClick(View view) {
        // A row tap updates the highlight before swapping the fragment; the back image follows the
        // same interstitial rule as onBackPressed but calls finish() directly; other ids do
        // nothing.
        switch (view.getId()) {
            case R.id.protein_linear:
                selectProtein();
                showProtein(proteinFragment);
                break;
            case R.id.vitamin_linear:
                selectVitamin();
                showVitamin(vitaminFragment);
                break;
            case R.id.calcium_linear:
                selectCalcium();
                showCalcium(calciumFragment);
                break;
            case R.id.img_back:
                if (interstitialAd.isLoaded()) interstitialAd.show();
                else finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nutrition_activity);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        initViews();

        MobileAds.initialize(this, getString(R.string.appId));
        AdView adView = (AdView) findViewById(R.id.adView);
        // Banner ad in this screen's layout, requested once on create.
        adView.loadAd(new AdRequest.Builder().build());

        interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // Closing the interstitial ends this screen, returning to the screen below it in the back
        // stack.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The starting fragment is a separate instance from proteinFragment, so a later tap on the
        // protein row replaces it with the stored one.
        fragmentTransaction.replace(R.id.nutrition_frame, new ProteinFragment());
        fragmentTransaction.commit();
        // Taps arrive only after onCreate returns, so these fields are set before onClick reads
        // them.
        proteinFragment = new ProteinFragment();
        calciumFragment = new CalciumFragment();
        vitaminFragment = new VitaminFragment();
    }
}
