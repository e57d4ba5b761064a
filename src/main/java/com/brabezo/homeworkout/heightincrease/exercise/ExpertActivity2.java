/*
 * Shows one expert topic, chosen by the int extra "name" set in ExpertActivity, as a picture, a
 * fixed title and text from a string resource. A banner ad loads at the bottom. The back image and
 * the back key both show a loaded interstitial, whose close listener finishes the screen, or else
 * close the screen directly.
 */
package com.brabezo.homeworkout.heightincrease.exercise;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class ExpertActivity2 extends AppCompatActivity {
    /**
     * Topic number from the "name" extra; -1 when the extra is absent.
     */
    private int position;
    private ImageView image, backImage;
    private TextView title1, title2;
    private InterstitialAd interstitialAd;

    /**
     * Maps 1 to 6 to an image, a title and a body string. Any other value, such as the -1 default,
     * matches no case, so the views keep what the layout gives them.
     */
    private void setContent(int i) {
        switch (i) {
            case 1:
                image.setImageResource(R.mipmap.day_1);
                title1.setText("Exercise Increase Height");
                title2.setText(getString(R.string.exercise_increaseheight));
                break;
            case 2:
                image.setImageResource(R.drawable.prot_2almond);
                title1.setText("Proper Nutrition From Your Diet");
                title2.setText(getString(R.string.nutrition_diet));
                break;
            case 3:
                image.setImageResource(R.drawable.smoke);
                title1.setText("Stop Use Inhibitors Products For Height Increase");
                title2.setText(getString(R.string.stopsmoke));
                break;
            case 4:
                image.setImageResource(R.drawable.sunnyday);
                title1.setText("Visit Out On A Sunny Day");
                title2.setText(getString(R.string.sunnyday));
                break;
            case 5:
                image.setImageResource(R.drawable.deepsleep);
                title1.setText("Enough Sleep , Deep Sleep");
                title2.setText(getString(R.string.deepsleep));
                break;
            case 6:
                image.setImageResource(R.drawable.mood);
                title1.setText("Improve Mood With Nature");
                title2.setText(getString(R.string.improvemood));
                break;
        }
    }

    /**
     * Must follow setContentView, because the views come from the inflated layout.
     */
    private void initViews() {
        image = (ImageView) findViewById(R.id.expert2_img);
        title1 = (TextView) findViewById(R.id.expert2_title1);
        title2 = (TextView) findViewById(R.id.expert2_title2);
        backImage = (ImageView) findViewById(R.id.img_back);
    }

    /**
     * Same rule as the back image: if isLoaded() is true, call show() and let the listener finish the
     * screen; otherwise use normal back handling.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd.isLoaded()) interstitialAd.show();
        else super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.expert_activity2);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        initViews();

        MobileAds.initialize(this, getString(R.string.appId));
        // Banner ad in this screen's layout, requested once on create.
        AdView adView = (AdView) findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // Closing the interstitial ends this screen, so after the ad the user lands back on
        // ExpertActivity.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });

        Intent intent = getIntent();
        // For example, tapping the nutrition row in ExpertActivity gives 2 here.
        position = intent.getIntExtra("name", -1);
        // Writes the received number to the log at error level under the tag "expert2position".
        Log.e("expert2position", "" + position);
        // Runs after initViews, because setContent writes into the views found there.
        setContent(position);

        // Same rule as onBackPressed, except that finish() is called directly instead of the
        // default back handling.
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (interstitialAd.isLoaded()){
                    interstitialAd.show();
                }else{
                    finish();
                }
            }
        });
    }
}
