/*
 * Drives every Exercise_day session, one through seven, under Robolectric. It steps through the
 * exercises with the single next button, runs the one-minute countdown on the looper's fake clock
 * and checks the toast shown on pause. Expected titles come from each Day screen's Title field,
 * and each title maps to the animation the session must show and run.
 */
package com.brabezo.homeworkout.heightincrease.exercise;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExerciseSessionTest {
    private static final String PKG = ExerciseSessionTest.class.getPackage().getName();
    /**
     * Exercise title to animation drawable id; a title missing here makes the lookup unbox null
     * and throw.
     */
    private static final Map<String, Integer> ANIMATIONS = new HashMap<>();

    static {
        ANIMATIONS.put("Cat Stretch", R.drawable.animation1_cat);
        ANIMATIONS.put("Cobra Stretch", R.drawable.animation2_cobra);
        ANIMATIONS.put("Hopping with one leg", R.drawable.animation3_leg);
        ANIMATIONS.put("Skipping", R.drawable.animation4_skip);
        ANIMATIONS.put("The Table", R.drawable.animation5_table);
        ANIMATIONS.put("Stretch Leg", R.drawable.animation6_stretchleg);
        ANIMATIONS.put("Vertical Hanging", R.drawable.animation7_hang);
        ANIMATIONS.put("Wall Stretch", R.drawable.animation8_wall);
    }

    private static ActivityController<Activity> session(int day) throws Exception {
        return Screens.open(new Intent(RuntimeEnvironment.getApplication(), Class.forName(PKG + ".Exercise_day" + day)));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static int animation(Activity screen) {
        ImageView image = screen.findViewById(R.id.animationImg1);
        // Fails unless the image holds an AnimationDrawable that is already running, then reports
        // the resource it was inflated from for comparison with ANIMATIONS.
        assertTrue(((AnimationDrawable) image.getDrawable()).isRunning());
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private static void idle(int seconds) {
        // Advances the main looper's clock by that many seconds and runs every task that falls
        // due, which is how the countdown ticks without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Each session walks through its Day screen's four exercises, each shown with its own animation. */
    @Test
    public void nextWalksThroughTheFourExercisesAndFinishes() throws Exception {
        for (int day = 1; day <= 7; day++) {
            // Title is an instance field, so a Day object is built through its no-argument
            // constructor just to read it.
            String[] titles = (String[]) Class.forName(PKG + ".Day" + day).getDeclaredField("Title")
                    .get(Class.forName(PKG + ".Day" + day).getDeclaredConstructor().newInstance());
            Activity screen = session(day).get();
            Button next = screen.findViewById(R.id.btn_next);
            assertEquals(titles[0], text(screen, R.id.title1_day_1));
            assertEquals("START !", next.getText().toString());
            assertEquals((int) ANIMATIONS.get(titles[0]), animation(screen));
            // Each exercise takes two clicks: the first turns "START !" into "Next", and the
            // second moves to the next exercise and back to "START !". With k from 1 to 3,
            // exercises two to four are checked against titles[1] to titles[3].
            for (int k = 1; k < 4; k++) {
                String title = text(screen, R.id.title1_day_1);
                String description = text(screen, R.id.description_1);
                next.performClick();
                assertEquals("Next", next.getText().toString());
                next.performClick();
                assertEquals("START !", next.getText().toString());
                assertNotEquals(title, text(screen, R.id.title1_day_1));
                assertNotEquals(description, text(screen, R.id.description_1));
                assertEquals("day " + day + " exercise " + (k + 1), (int) ANIMATIONS.get(titles[k]), animation(screen));
            }
            // On the fourth exercise the first click shows "Finish" instead of "Next", and the
            // second closes the session.
            next.performClick();
            assertEquals("Finish", next.getText().toString());
            next.performClick();
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void startRunsTheMinuteUntilDone() throws Exception {
        for (int day = 1; day <= 7; day++) {
            Activity screen = session(day).get();
            CircularProgressBar ring = screen.findViewById(R.id.circularProgressBar);
            assertEquals("01:00", text(screen, R.id.timer));
            screen.findViewById(R.id.btn_next).performClick();
            // Progress and the displayed seconds both count down from 60: after 5 s the timer
            // reads " 55 sec", with a leading space, and the ring sits at 55.
            idle(5);
            assertEquals(" 55 sec", text(screen, R.id.timer));
            assertEquals(55f, ring.getProgress(), 0.01f);
            idle(20);
            assertEquals(" 35 sec", text(screen, R.id.timer));
            assertEquals(35f, ring.getProgress(), 0.01f);
            // At 65 s in total the minute has run out, so the text switches to "done!".
            idle(40);
            assertEquals("done!", text(screen, R.id.timer));
        }
    }

    @Test
    public void pauseWarnsUnlessLeaving() throws Exception {
        for (int day = 1; day <= 7; day++) {
            ActivityController<Activity> controller = session(day);
            controller.pause();
            assertEquals("Exercise Running ...!", ShadowToast.getTextOfLatestToast());
            controller.resume();
            // Clears the recorded toasts so that the check after leaving sees only toasts shown
            // from here on.
            ShadowToast.reset();

            controller.get().findViewById(R.id.backBtn).performClick();
            assertTrue(controller.get().isFinishing());
            controller.pause();
            assertNull(ShadowToast.getLatestToast());
        }
    }
}
