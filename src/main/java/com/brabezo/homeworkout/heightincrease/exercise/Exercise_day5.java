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

/**
 * Runs four timed exercises on one screen. stepIndex (0 to 3) picks the exercise, and
 * isStartPending decides whether the next click starts its timer or moves on to the next exercise.
 */
public class Exercise_day5 extends AppCompatActivity {
    private CircularProgressBar progressBar;
    private TextView timerText,titleText, descriptionText;
    private  Button nextButton;
    private ImageView backButton;
    private ImageView animationImage;
    private CountDownTimer countDownTimer;
    private InterstitialAd interstitialAd;
    private int stepIndex = 0;
    /**
     * isStartPending starts true so the first click starts the timer. isExiting stays false until
     * a leaving path sets it, which stops onPause from toasting while the screen closes.
     */
    private boolean isStartPending = true,isExiting = false;

    // initView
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

    // method for timer
    @SuppressLint("DefaultLocale")
    private void startTimer() {
        // Runs 59999 ms, just under a minute so the first tick shows 59, and ticks every 1000 ms.
        // The field is only assigned here, so it stays null until the first click at step 0, and
        // later steps restart this same instance.
        countDownTimer = new CountDownTimer(59999, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Seconds left within the current minute, 0 to 59. With 45500 ms left, 45 seconds
                // minus 0 whole minutes gives 45.
                @SuppressLint("DefaultLocale") long s = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
                Log.e("millisUntilFinished", s+"");
                // Adding "f" gives a literal that Float.parseFloat accepts, so 45 becomes 45.0f.
                float f =  Float.parseFloat(s + "f");
                // The maximum of 59 matches the largest value s can take, so the ring shrinks
                // toward empty as time runs down.
                progressBar.setProgressMax(59);
                progressBar.setProgress(f);
                @SuppressLint({"DefaultLocale", "SetTextI18n"})
                String text = String.format(" %d sec",
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                timerText.setText(text+"");
            }
            //  set test when timer finish
            @Override
            public void onFinish() {
                // This text stays until the next click replaces it with "01:00" or closes the
                // screen.
                timerText.setText("done!");
            }
        }.start();
    }

    @Override
    public void onBackPressed() {
        // When isLoaded() reports true, show() is called and finish() is left to the listener's onAdClosed()
        // override. Otherwise the activity finishes here. Both branches set isExiting so onPause
        // shows no toast.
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
        setContentView(R.layout.activity_exercise_day5);
        //  full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //  call method
        initViews();

        //  start animation
        AnimationDrawable animation = (AnimationDrawable) animationImage.getDrawable();
        // The cast needs the layout's image to be an AnimationDrawable. Any other type throws
        // ClassCastException, and a missing drawable throws NullPointerException. Frames only play
        // after start().
        animation.start();

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, getString(R.string.appId));

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        //  set ad listener
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // This is the only finish() on the paths that call show(), so without it those paths
                // never close the screen.
                finish();
            }
        });

        /**
         *on click listener for start timer
         */
        nextButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                // Each step takes two clicks. The first starts its timer and returns early. The
                // second cancels it, loads the next exercise, advances stepIndex and falls through
                // to the reset below.
                if(stepIndex == 0){
                    if(isStartPending){
                        nextButton.setText("Next");
                        // Only step 0 creates the timer. countDownTimer is non-null whenever
                        // isStartPending is false, and the cancel() calls below depend on that.
                        startTimer();
                        isStartPending =false;
                        return;
                    }else{
                        // cancel() stops further ticks, so without this the last countdown text
                        // would stay on screen.
                        timerText.setText("01:00");
                        countDownTimer.cancel();
                        //  change text and animationImage
                        titleText.setText("Wall Stretch");
                        descriptionText.setText(getString(R.string.cossack_squat));
                        animationImage.setImageResource(R.drawable.animation8_wall);
                        //  start animation
                        AnimationDrawable animation = (AnimationDrawable) animationImage.getDrawable();
                        animation.start();
                        stepIndex =1;
                    }

                }else if(stepIndex == 1){
                    if(isStartPending){
                        nextButton.setText("Next");
                        // start() on the existing timer restarts the full 59999 ms countdown.
                        countDownTimer.start();
                        isStartPending =false;
                        return;
                    }else{
                        timerText.setText("01:00");
                        countDownTimer.cancel();
                        //  start next exercise
                        //  change text and image
                        titleText.setText("Cat Stretch");
                        descriptionText.setText(getString(R.string.side_lunge));
                        animationImage.setImageResource(R.drawable.animation1_cat);
                        //  start animation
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
                        //  start next exercise
                        //  change text
                        titleText.setText("Cobra Stretch");
                        descriptionText.setText(getString(R.string.advanced_bridge));
                        animationImage.setImageResource(R.drawable.animation2_cobra);
                        //  start animation
                        AnimationDrawable animation = (AnimationDrawable) animationImage.getDrawable();
                        animation.start();
                        stepIndex = 3;
                    }
                }else if(stepIndex ==3){
                    if(isStartPending){
                        // The label reads "Finish" because the next click at this step leaves the
                        // screen instead of loading another exercise.
                        nextButton.setText("Finish");
                        countDownTimer.start();
                        isStartPending =false;
                        return;
                    }else{

                        //  show interstitial ad
                        if(interstitialAd.isLoaded()){
                            interstitialAd.show();
                            isExiting =true;
                        }else {
                            isExiting =true;
                            finish();
                        }
                        countDownTimer.cancel();
                        return;
                    }
                }else{
                    // stepIndex never goes past 3 here, so this branch only absorbs other values
                    // and changes nothing.
                    return;
                }
//                set progress
                progressBar.setProgress(0);
                isStartPending = true;
                nextButton.setText("START !");
            }
        });

        //  on back press listener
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

    //  toast if user minimize application from exercise screen
    @Override
    protected void onPause() {
        super.onPause();
        // isExiting is set on every path that closes the screen, so the toast appears only when
        // the user leaves mid-session some other way, such as the home button.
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
