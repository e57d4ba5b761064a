/*
 * Runs the first day's guided session: four exercises shown one at a time, each with a looping
 * frame animation, a description, and a one-minute countdown drawn as text and as a circular ring.
 * A single button drives the session, with curItem picking the exercise and nextClick deciding
 * whether a press starts the countdown or moves on. The first start creates the shared
 * CountDownTimer, and later items restart that same timer. Every way out sets leaving, then either
 * shows a loaded interstitial ad, whose close listener finishes the screen, or finishes directly.
 * onPause and onDestroy use leaving and the timer to warn about a running session and to stop it.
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

public class Exercise_day1 extends AppCompatActivity {

    private ImageView backButton;
    private ImageView animationImage;
    private TextView descriptionText, titleText, textTimer;

    /**
     * Created by startTimer on the first start press and reused for every later item; it is still
     * null before that press, which onDestroy checks for.
     */
    private CountDownTimer countDownTimer;
    private Button btnNext;
    private CircularProgressBar progressBar;
    /**
     * True while the button waits to start the current item's countdown, and false while it waits
     * to move on, so each item takes two presses.
     */
    private boolean nextClick = true;
    /**
     * Index of the exercise on screen, 0 to 3; it only ever moves forward.
     */
    private int curItem = 0;
    /**
     * Set before the screen is left through the ad or finish, so the pause this causes does not
     * raise the running toast.
     */
    private boolean leaving = false;
    private InterstitialAd interstitial;

    /**
     * Must run after setContentView, since each lookup searches the layout set there.
     */
    private void initViews() {
        animationImage = findViewById(R.id.animationImg1);
        descriptionText = findViewById(R.id.description_1);
        btnNext = findViewById(R.id.btn_next);
        titleText = findViewById(R.id.title1_day_1);
        descriptionText = findViewById(R.id.description_1);
        textTimer = findViewById(R.id.timer);
        progressBar = findViewById(R.id.circularProgressBar);
        backButton = findViewById(R.id.backBtn);
    }

    private void startTimer() {
        // 59999 ms in 1000 ms ticks: just under a minute, so the first tick shows 59 and a full
        // ring, and the last shows 0. countDownTimer stays null until the first starting press on
        // item 0; later items reuse it.
        countDownTimer = new CountDownTimer(59999, 1000) {
            @SuppressLint({"DefaultLocale", "SetTextI18n"})
            public void onTick(long millisUntilFinished) {

                // Seconds left after removing whole minutes: at 59999 ms that is 59, and at 45000 ms
                // it is 45.
                long sec = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));

                Log.e("millisUntilFinished", sec + "");
                // sec is a whole number, so "45f" parses to 45.0; with a max of 59, the ring is
                // full at 59 and about three quarters full at 45.
                float progress = Float.parseFloat(sec + "f");
                progressBar.setProgressMax(59);
                progressBar.setProgress(progress);

                // Shows the same value as sec, for example " 45 sec", including the leading space
                // from the format string.
                textTimer.setText("" + String.format(" %d sec",

                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -

                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
            }

            public void onFinish() {
                // The text stays "done!" until a press resets it to "01:00" or leaves the screen.
                textTimer.setText("done!");
            }
        }.start();
    }

    @Override
    public void onBackPressed() {
        // When the ad is shown this method does not call finish(); the listener's onAdClosed() override
        // below does that.
        if (interstitial.isLoaded()) {
            interstitial.show();
            leaving = true;
        } else {
            leaving = true;
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_day1);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initViews();
        // The layout's image must hold an AnimationDrawable, or this cast throws; its frames play
        // only after start() is called.
        AnimationDrawable frameAnimation = (AnimationDrawable) animationImage.getDrawable();
        frameAnimation.start();

        // The ad is requested as soon as the screen opens, so it can load during the session; if
        // it is not loaded when the user leaves, each leaving path finishes directly.
        MobileAds.initialize(this, getString(R.string.appId));
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.admob_interstitial));
        interstitial.loadAd(new AdRequest.Builder().build());
        // Closing a shown ad always ends this screen, whichever path showed it.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                finish();

            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each item takes two presses: the first starts the countdown and returns early;
                // the second cancels it, loads the next exercise's title, text and animation, and
                // then falls through to reset the ring and the label.
                if (curItem == 0) {

                    // Only this branch calls startTimer, so countDownTimer is non-null in the else
                    // branch here and in every later item.
                    if (nextClick) {
                        btnNext.setText("Next");
                        startTimer();
                        nextClick = false;
                        return;

                    } else {
                        // Cancelling stops the ticks but leaves the last tick's text, so the label
                        // is reset by hand.
                        textTimer.setText("01:00");
                        countDownTimer.cancel();
                        titleText.setText("Cobra Stretch");
                        descriptionText.setText(getString(R.string.advanced_bridge));
                        animationImage.setImageResource(R.drawable.animation2_cobra);
                        AnimationDrawable frameAnimation = (AnimationDrawable) animationImage.getDrawable();
                        frameAnimation.start();
                        curItem = 1;
                    }

                    // Reached only after moving on, because the start branch returns; the empty
                    // ring and the START ! label prepare the new item's first press.
                    progressBar.setProgress(0);
                    nextClick = true;
                    btnNext.setText("START !");
                } else if (curItem == 1) {


                    if (nextClick) {
                        btnNext.setText("Next");
                        // start() after cancel() runs again from the full 59999 ms.
                        countDownTimer.start();
                        nextClick = false;
                        return;

                    } else {
                        textTimer.setText("01:00");
                        countDownTimer.cancel();
                        titleText.setText("Hopping with One Leg");
                        descriptionText.setText(getString(R.string.boxer_punch));
                        animationImage.setImageResource(R.drawable.animation3_leg);
                        AnimationDrawable frameAnimation1 = (AnimationDrawable) animationImage.getDrawable();
                        frameAnimation1.start();
                        curItem = 2;
                    }
                    progressBar.setProgress(0);
                    nextClick = true;
                    btnNext.setText("START !");
                }
                else if (curItem == 2) {


                    if (nextClick) {
                        btnNext.setText("Next");
                        countDownTimer.start();
                        nextClick = false;
                        return;

                    } else {
                        textTimer.setText("01:00");
                        countDownTimer.cancel();
                        titleText.setText("Skipping");
                        descriptionText.setText(getString(R.string.side_lunge_touch));
                        animationImage.setImageResource(R.drawable.animation4_skip);
                        AnimationDrawable frameAnimation1 = (AnimationDrawable) animationImage.getDrawable();
                        frameAnimation1.start();
                        curItem = 3;
                    }
                    progressBar.setProgress(0);
                    nextClick = true;
                    btnNext.setText("START !");
                }
                else if (curItem == 3) {

                    if (nextClick) {
                        // On the last item the label reads Finish; there is no return, but nothing
                        // follows the if-else, so control ends the same way.
                        btnNext.setText("Finish");
                        countDownTimer.start();
                        nextClick = false;
                    } else {
                        // The second press on the last item leaves the screen: through the ad when
                        // it is loaded, whose close listener then finishes, or directly otherwise.
                        if (interstitial.isLoaded()) {
                            interstitial.show();
                        } else {
                            finish();
                        }
                        // nextClick stays false after this branch, so any further press runs this
                        // leaving branch again.
                        leaving = true;
                        countDownTimer.cancel();
                    }
                }
            }
        });

        // Does the same as onBackPressed, so the on-screen back arrow and the system back key
        // leave the same way.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (interstitial.isLoaded()) {
                    interstitial.show();
                    leaving = true;
                } else {
                    leaving = true;
                    finish();
                }
            }
        });
    }

    /**
     * Each leaving path sets leaving in the same handler that calls show() or finish(), which runs
     * before the pause those calls lead to.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // The toast shows whenever the screen pauses with leaving still false, for example when
        // another app comes forward during a session.
        if (!leaving)
            Toast.makeText(this, "Exercise Running ...!", Toast.LENGTH_LONG).show();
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
