/*
 * Checks the seven-day plan on MainActivity: for each day, its card and its about button both open
 * that day's Day screen headed "Day n", and its exercise button starts that day's session.
 */
package com.brabezo.homeworkout.heightincrease.exercise;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SevenDayFragmentTest {
    /**
     * CARDS, ABOUT and EXERCISE are indexed by day minus one, so btn_01 belongs to day 1.
     */
    private static final int[] CARDS = {R.id.day1, R.id.day2, R.id.day3, R.id.day4, R.id.day5, R.id.day6, R.id.day7};
    private static final int[] ABOUT = {R.id.btn_about_1, R.id.btn_about_2, R.id.btn_about_3, R.id.btn_about_4,
            R.id.btn_about_5, R.id.btn_about_6, R.id.btn_about_7};
    private static final int[] EXERCISE = {R.id.btn_01, R.id.btn_02, R.id.btn_03, R.id.btn_04, R.id.btn_05,
            R.id.btn_06, R.id.btn_07};

    private static String heading(Activity dayScreen) {
        return ((TextView) dayScreen.findViewById(R.id.heading)).getText().toString();
    }

    @Test
    public void eachDayLeadsToItsOverviewAndSession() throws Exception {
        MainActivity plan = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        for (int day = 1; day <= 7; day++) {
            // Expected screens are named by class, so day 4 must open class Day4 in this package.
            String dayPage = getClass().getPackage().getName() + ".Day" + day;

            plan.findViewById(CARDS[day - 1]).performClick();
            // Screens.next consumes the recorded start, so the check after the next click sees
            // only that click's intent.
            Activity fromCard = Screens.next(plan);
            assertEquals(dayPage, fromCard.getClass().getName());
            assertEquals("Day " + day, heading(fromCard));

            plan.findViewById(ABOUT[day - 1]).performClick();
            Activity fromAbout = Screens.next(plan);
            assertEquals(dayPage, fromAbout.getClass().getName());
            assertEquals("Day " + day, heading(fromAbout));

            plan.findViewById(EXERCISE[day - 1]).performClick();
            // The session is only checked by class name; it is not opened.
            assertEquals(getClass().getPackage().getName() + ".Exercise_day" + day,
                    Screens.started(plan).getComponent().getClassName());
        }
    }
}
