/*
 * Checks every Day screen, one to seven, under Robolectric. Each screen is opened by class name
 * with a heading extra. The test then compares the heading, the text of the screen's exercise rows
 * and the class its start button opens, and checks that back closes the screen. All days run in
 * one loop, so a failure reports only the first broken day.
 */
package com.brabezo.homeworkout.heightincrease.exercise;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DayTest {
    /**
     * LISTS and ROWS are indexed by day minus one: ROWS[0] is the expected text of list_day1.
     */
    private static final int[] LISTS = {R.id.list_day1, R.id.list_day2, R.id.list_day3, R.id.list_day4,
            R.id.list_day5, R.id.list_day6, R.id.list_day7};
    private static final String[] ROWS = {
            "Alternating side lunge X 10, Advanced Bridge X 10, Boxer Squat Punch X 5, Alternating Side Lunge Touch X 20",
            "Shrimp Squat X 10, Knee Elbow Press Up X 5, Reverse Plank Leg Raises X 5, Cossack Squat X 20",
            "Alternating Side Lunge X 10, Advanced Bridge X 10, Shrimp Squat X 10, Knee Elbow Press Up X 5",
            "Boxer Squat Punch X 5, Alternating Side Lunge Touch X 20, Reverse Plank Leg Raises X 5, Cossack Squat X 20",
            "Reverse Plank Leg Raises X 5, Cossack Squat X 20, Alternating Side Lunge X 10, Advanced Bridge X 10",
            "Knee Elbow Press Up X 5, Shrimp Squat X 10, Boxer Squat  X 5, Alternating Side Lunge Touch X 20",
            "Alternating Side Lunge Touch X 20, Cossack Squat X 20, Alternating Side Lunge X 10, Shrimp Squat X 10"};

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void eachDayShowsItsHeadingRowsStartAndBack() throws Exception {
        String pkg = DayTest.class.getPackage().getName();
        for (int day = 1; day <= 7; day++) {
            // The extra key counts from zero while days count from one, so day 3 reads its heading
            // from "heading2".
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(pkg + ".Day" + day))
                    .putExtra("heading" + (day - 1), "Heading " + day);
            Activity screen = Screens.open(intent).get();
            assertEquals("Heading " + day, text(screen.getWindow().getDecorView(), R.id.heading));

            ListView list = screen.findViewById(LISTS[day - 1]);
            StringBuilder rows = new StringBuilder();
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                // A null convertView makes the adapter inflate a fresh row for each position, as
                // it would when a row first comes into view.
                View row = list.getAdapter().getView(i, null, list);
                // Rows are joined as name, space, count, with ", " between rows; the count view
                // already shows "X 10", so the first day-1 row reads "Alternating side lunge X
                // 10".
                rows.append(i > 0 ? ", " : "").append(text(row, R.id.exercise_name)).append(' ')
                        .append(text(row, R.id.exercise_count));
            }
            assertEquals(ROWS[day - 1], rows.toString());

            screen.findViewById(R.id.btn_start).performClick();
            // Only the class of the started intent is checked; Screens.started fails when no
            // screen was started.
            assertEquals(pkg + ".Exercise_day" + day, Screens.started(screen).getComponent().getClassName());

            screen.findViewById(R.id.img_back).performClick();
            // Back must finish the Day screen rather than start another one.
            assertTrue(screen.isFinishing());
        }
    }
}
