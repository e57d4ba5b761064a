/*
 * Runs a four-exercise session on one screen, driven by a single button that alternates between
 * starting a one-minute countdown and moving on to the next exercise. stepIndex picks the exercise
 * and isStartPending picks which half of that pair the next tap does, so a full session takes
 * eight taps. startTimer() creates the countdown once, later exercises restart it, and each tick
 * paints the seconds left into the ring and the label. The finish tap, the back image and the
 * system back all show the interstitial if it has loaded, or finish at once, and they set
 * isExiting so onPause stays quiet.
 */
package com.brabezo.homeworkout.heightincrease.exercise;

import android.annotation.SuppressLint;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.util.concurrent.TimeUnit;

public class Exercise_day6 extends AppCompatActivity {

    private CircularProgressBar progressBar;
    private TextView timerText,titleText, descriptionText;
    private ImageView backButton ;
    private Button nextButton;
    private ImageView animationImage;
    private CountDownTimer countDownTimer;
    private InterstitialAd interstitialAd;
    /**
     * Position in the session: 0 is the exercise the layout shows at launch, 1 to 3 are the ones
     * the button swaps in, and no branch sets it past 3.
     */
    private int stepIndex = 0;
    /**
     * isStartPending is true when the next tap should start the countdown and false when it should
     * advance; isExiting is set just before the screen is left on purpose.
     */
    private boolean isStartPending = true,isExiting = false;

    private void initViews() {
        animationImage = findViewById(R.id.animationImg1);
        descriptionText = findViewById(R.id.description_1);
        nextButton = findViewById(R.id.btn_next);
        titleText = findViewById(R.id.title1_day_1);
        descriptionText = findViewById(R.id.description_1);
        timerText = findViewById(R.id.timer);
        progressBar = findViewById(R.id.circularProgressBar);
        backButton = findViewById(R.id.backBtn);
    }

    @SuppressLint("DefaultLocale")
    private void startTimer() {
        // 59999 ms, just under a minute so the first tick shows 59, with 1000 ms ticks. The field
        // stays null until the first click at step 0, and later steps reuse this instance.
        countDownTimer = new CountDownTimer(59999, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Keeps only the seconds within the current minute, for example 45500 ms gives
                // toSeconds 45 minus 0 minutes, so s is 45; since the countdown starts below 60000
                // ms, the minute part is always 0.
                @SuppressLint("DefaultLocale") long s = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
                Log.e("millisUntilFinished", s+"");
                // Appending "f" and parsing turns the long into the float the ring takes, so 45
                // becomes 45.0f; with the maximum at 59 the ring starts full and empties as s
                // falls.
                float f =  Float.parseFloat(s + "f");
                progressBar.setProgressMax(59);
                progressBar.setProgress(f);
                @SuppressLint({"DefaultLocale", "SetTextI18n"})
                String text = String.format(" %d sec",
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                timerText.setText(text+"");
            }

            @Override
            public void onFinish() {
                // Only the label changes; isStartPending stays false, so the user still taps the
                // button to advance.
                timerText.setText("done!");
            }
        }.start();
    }

    @Override
    public void onBackPressed() {
        // When isLoaded() is true, show() runs and the listener's onAdClosed() override does the finish(). Otherwise
        // the activity finishes here. isExiting is set either way so onPause does not toast.
        if(interstitialAd.isLoaded()){
            interstitialAd.show();
            isExiting =true;
        }else{
            isExiting =true;
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_day6);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initViews();
        //  start animation
        AnimationDrawable animation = (AnimationDrawable) animationImage.getDrawable();
        // The layout's image must hold an AnimationDrawable or the cast above fails, and its
        // frames do not play until start() is called.
        animation.start();
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, getString(R.string.appId));

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
        // Loading starts now so the ad may be ready when the user leaves; every exit checks
        // isLoaded() and simply finishes if it is not.
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // The paths that call show() never call finish() themselves, so this is what closes
                // the screen for them.
                finish();
            }
        });
        // With isStartPending true a tap starts or restarts the countdown and returns; otherwise
        // it stops the countdown, swaps in the next exercise, advances stepIndex and falls through
        // to the reset at the bottom. For example tap 1 starts the timer at step 0, tap 2 shows
        // The Table with stepIndex 1, and tap 3 restarts the timer.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                if(stepIndex == 0){
                    if(isStartPending){
                        nextButton.setText("Next");
                        // The only place the timer is created; the start() calls at steps 1 to 3
                        // rely on this tap having come first, which the step order ensures.
                        startTimer();
                        isStartPending =false;
                        return;
                    }else{
                        timerText.setText("01:00");
                        // Cancelling before the swap stops a pending tick from overwriting the
                        // "01:00" label or refilling the ring after the reset.
                        countDownTimer.cancel();
                        titleText.setText("The Table");
                        descriptionText.setText(getString(R.string.shrimp_squat));
                        animationImage.setImageResource(R.drawable.animation5_table);
                        AnimationDrawable animation = (AnimationDrawable) animationImage.getDrawable();
                        animation.start();
                        stepIndex =1;
                    }

                }else if(stepIndex == 1){
                    if(isStartPending){
                        nextButton.setText("Next");
                        // start() restarts the same timer from the full 59999 ms.
                        countDownTimer.start();
                        isStartPending =false;
                        return;
                    }else{
                        timerText.setText("01:00");
                        countDownTimer.cancel();
                        titleText.setText("Hopping with One Leg");
                        descriptionText.setText(getString(R.string.boxer_punch));
                        animationImage.setImageResource(R.drawable.animation3_leg);
                        AnimationDrawable animation = (AnimationDrawable) animationImage.getDrawable();
                        animation.start();
                        stepIndex = 2;
                    }
                }else if(stepIndex ==2){
                    if(isStartPending){
                        nextButton.setText("Next");
                        countDownTimer.start();
                        isStartPending =false;
                        return;
                    }else{
                        timerText.setText("01:00");
                        countDownTimer.cancel();
                        titleText.setText("Skipping");
                        descriptionText.setText(getString(R.string.side_lunge_touch));
                        animationImage.setImageResource(R.drawable.animation4_skip);
                        AnimationDrawable animation = (AnimationDrawable) animationImage.getDrawable();
                        animation.start();
                        stepIndex = 3;
                    }
                }else if(stepIndex ==3){
                    if(isStartPending){
                        nextButton.setText("Finish");
                        countDownTimer.start();
                        isStartPending =false;
                        return;
                    }else{
                        if(interstitialAd.isLoaded()){
                            interstitialAd.show();
                            isExiting =true;
                        }else {
                            isExiting =true;
                            finish();
                        }
                        // The timer is cancelled whichever exit branch ran, and the return skips
                        // the reset so the button is not set back to START ! as the screen closes.
                        countDownTimer.cancel();
                        return;
                    }
                }else{
                    return;
                }
                // Reached only after advancing from steps 0 to 2: the ring is emptied and
                // isStartPending is set so the next tap starts the new exercise's countdown.
                progressBar.setProgress(0);
                isStartPending = true;
                nextButton.setText("START !");
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(interstitialAd.isLoaded()){
                    interstitialAd.show();
                    isExiting =true;
                }else{

                    isExiting =true;
                    finish();
                }
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Shows on any pause not preceded by a deliberate exit, such as moving the app to the
        // background; nothing here stops the countdown, so it keeps running.
        if(!isExiting){
            Toast.makeText(this,"Exercise Running ...!", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A countdown still running when the screen closes would keep ticking into its views.
        if(countDownTimer != null){
            countDownTimer.cancel();
        }
    }

}
