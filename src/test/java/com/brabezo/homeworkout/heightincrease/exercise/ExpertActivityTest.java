/*
 * Checks the expert tips flow. Each of six topics on ExpertActivity starts ExpertActivity2 with
 * its number, and ExpertActivity2 then shows a matching title and text. Back closes both screens.
 * Without a number, the layout's own title stays.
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
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ExpertActivityTest {
    /**
     * TOPICS, TITLES and TEXTS are parallel: index i holds one topic's view, its expected title
     * and its string resource.
     */
    private static final int[] TOPICS = {R.id.expert_increaseHeight, R.id.expert_nutrition, R.id.expert_smokeStop,
            R.id.expert_sunnyDay, R.id.expert_sleep, R.id.expert_mood};
    private static final String[] TITLES = {"Exercise Increase Height", "Proper Nutrition From Your Diet",
            "Stop Use Inhibitors Products For Height Increase", "Visit Out On A Sunny Day",
            "Enough Sleep , Deep Sleep", "Improve Mood With Nature"};
    private static final int[] TEXTS = {R.string.exercise_increaseheight, R.string.nutrition_diet,
            R.string.stopsmoke, R.string.sunnyday, R.string.deepsleep, R.string.improvemood};

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void eachTopicOpensItsTipsAndBackCloses() throws Exception {
        ExpertActivity expert = Robolectric.buildActivity(ExpertActivity.class).setup().get();
        for (int i = 0; i < TOPICS.length; i++) {
            expert.findViewById(TOPICS[i]).performClick();
            Intent intent = Screens.started(expert);
            // Topics are numbered from one in the "name" extra, so the first topic sends 1; the -1
            // default exposes a missing extra.
            assertEquals(i + 1, intent.getIntExtra("name", -1));
            ExpertActivity2 tips = Screens.<ExpertActivity2>open(intent).get();
            assertEquals(TITLES[i], text(tips, R.id.expert2_title1));
            // The body is compared with the string resource resolved by the screen, so an edit to
            // the text needs no change here.
            assertEquals(tips.getString(TEXTS[i]), text(tips, R.id.expert2_title2));
            tips.findViewById(R.id.img_back).performClick();
            assertTrue(tips.isFinishing());
        }
        expert.findViewById(R.id.img_back).performClick();
        assertTrue(expert.isFinishing());
    }

    @Test
    public void withoutATopicTheLayoutTextStays() {
        ExpertActivity2 tips = Robolectric.buildActivity(ExpertActivity2.class).setup().get();
        // With no "name" extra nothing is replaced, and the title keeps the layout's "Expert
        // Tips".
        assertEquals("Expert Tips", text(tips, R.id.expert2_title1));
    }
}
