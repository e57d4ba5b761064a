/*
 * Presents a four-exercise workout (the layout's opening exercise, then Skipping, Vertical Hanging
 * and Wall Stretch) and times each for a minute. All progress happens in the next button's
 * listener, which reads step to know the exercise and isReady to choose between starting the timer
 * and advancing. One CountDownTimer, created on the first start and restarted for each later
 * exercise, updates the circular progress bar and the seconds label on every tick. Exits through
 * the back key, the back image or the final press show a loaded interstitial and finish when it
 * closes, or finish at once. Each exit sets leaving so that onPause skips its toast.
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

public class Exercise_day4 extends AppCompatActivity {
    private ImageView animationImage;
    private TextView titleText, descriptionText, timerText;
    private CircularProgressBar progressBar;
    private CountDownTimer countDownTimer;
    private Button nextButton;
    private ImageView backButton;
    private InterstitialAd interstitialAd;
    /**
     * Current exercise, from 0 (the layout's own) to 3 (Wall Stretch). Only the next button
     * changes it.
     */
    private int step = 0;
    /**
     * True means the coming press starts the countdown; false means it ends the exercise, whether
     * or not the timer has finished.
     */
    private boolean isReady = true;
    /**
     * Raised by every exit so onPause can tell a deliberate exit from an interruption; it is never
     * cleared.
     */
    private boolean leaving = false;

    /**
     * Valid only after setContentView has inflated the layout these ids come from.
     */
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

    /**
     * Only the step 0 start press reaches this, so countDownTimer is null until the first exercise
     * is started.
     */
    private void startCountDown() {
        // Created only here, in the first exercise. Later exercises call start() on this same
        // timer, which restarts it from the full 59999 ms: just under a minute, so the first tick
        // shows 59.
        countDownTimer = new CountDownTimer(59999, 1000) { // adjust the milli seconds here

            @Override
            @SuppressLint({"DefaultLocale", "SetTextI18n"})
            public void onTick(long millisUntilFinished) {
                // Seconds part of the remaining time: total seconds minus the seconds in the whole
                // minutes. For example, 12800 ms gives 12 - 0 = 12; the 59999 ms start gives 59.
                long second = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
                Log.e("millisUntilFinished", second + "");
                // Equal to second as a float. Against a max of 59, the ring empties as the minute
                // runs down.
                float progress = Float.parseFloat(second + "f");
                progressBar.setProgressMax(59);
                progressBar.setProgress(progress);

                // Same subtraction rendered as text, for example " 12 sec".
                timerText.setText("" + String.format(" %d sec",
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
            }

            @Override
            public void onFinish() {
                // isReady is still false, so the next press moves on instead of restarting the
                // timer.
                timerText.setText("done!");

            }
        }.start();
    }

    @Override
    public void onBackPressed() {
        // A loaded ad defers the finish to onAdClosed; otherwise the activity closes right away.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            leaving=true;
        } else {
            leaving=true;
            super.finish();
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_day4);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initViews();

        // The layout's initial image must be an animation-list for this cast. Here it starts
        // before the ad setup, so it plays as soon as the screen is created.
        AnimationDrawable animation = (AnimationDrawable) animationImage.getDrawable();
        animation.start();

        MobileAds.initialize(this, getString(R.string.appId));
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
        // A single request per activity. Exits that check isLoaded before it completes finish
        // without an ad.
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // Closing the ad ends the activity, so showing it always leads to leaving.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trace for step 0: the first press creates and starts the timer and returns
                // without resetting. The second press cancels it, shows Skipping and sets step 1.
                if (step == 0) {
                    if (isReady) {
                        nextButton.setText("Next");
                        startCountDown();
                        isReady = false;
                        return;
                    } else {
                        // Holds the label until the next start's first tick overwrites it.
                        timerText.setText("01:00");
                        countDownTimer.cancel();
                        titleText.setText("Skipping");
                        descriptionText.setText(getString(R.string.side_lunge_touch));
                        animationImage.setImageResource(R.drawable.animation4_skip);

                        // A new resource means a new drawable, whose animation has to be started
                        // again.
                        AnimationDrawable animationDrawable = (AnimationDrawable) animationImage.getDrawable();
                        animationDrawable.start();
                        step = 1;
                    }
                    // Common reset after advancing: the ring is cleared, the button reads "START
                    // !", and isReady is true for the new exercise.
                    progressBar.setProgress(0);
                    isReady = true;
                    nextButton.setText("START !");
                }  else if (step ==1){
                    if (isReady){
                        nextButton.setText("Next");
                        isReady = false;
                        // Restarts the timer created in step 0 from its full duration.
                        countDownTimer.start();
                        return;
                    } else {
                        timerText.setText("01:00");
                        countDownTimer.cancel();
                        titleText.setText("Vertical Hanging");
                        descriptionText.setText(getString(R.string.reverse_leg));
                        animationImage.setImageResource(R.drawable.animation7_hang);

                        AnimationDrawable animationDrawable = (AnimationDrawable) animationImage.getDrawable();
                        animationDrawable.start();
                        step = 2;
                    }
                    progressBar.setProgress(0);
                    isReady = true;
                    nextButton.setText("START !");
                }  else if (step ==2){
                    if (isReady){
                        nextButton.setText("Next");
                        isReady = false;
                        countDownTimer.start();
                        return;
                    } else {
                        timerText.setText("01:00");
                        countDownTimer.cancel();
                        titleText.setText("Wall Stretch");
                        descriptionText.setText(getString(R.string.cossack_squat));
                        animationImage.setImageResource(R.drawable.animation8_wall);

                        AnimationDrawable animationDrawable = (AnimationDrawable) animationImage.getDrawable();
                        animationDrawable.start();
                        step = 3;
                    }
                    progressBar.setProgress(0);
                    isReady = true;
                    nextButton.setText("START !");
                } else {
                    // Exits through the ad or finish, then cancels the timer so it stops updating
                    // the views.
                    if (!isReady){
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                            leaving=true;
                        } else {
                            leaving=true;
                            finish();
                        }
                        countDownTimer.cancel();
                    } else {
                        // First press on the last exercise starts the timer and relabels the
                        // button "Finish" for the exit press.
                        nextButton.setText("Finish");
                        isReady = false;
                        countDownTimer.start();
                    }
                }
            }
        });

        // The back image shares the exit path of onBackPressed.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    leaving=true;
                } else {
                    leaving=true;
                    finish();
                }
            }
        });
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Shows the reminder only when the pause is not one of the exits, such as the user leaving
        // the app mid-exercise.
        if (!leaving){
            Toast.makeText(this, "Exercise Running ...!", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A countdown still running when the screen closes would keep ticking into its views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
