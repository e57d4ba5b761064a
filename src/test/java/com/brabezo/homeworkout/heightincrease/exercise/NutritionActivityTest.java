/*
 * Checks the nutrition screens. The about page's start button opens NutritionActivity, and back
 * closes the about page. On NutritionActivity each of three tiles puts its fragment into
 * nutrition_frame and takes a highlight colour while the other two turn white.
 */
package com.brabezo.homeworkout.heightincrease.exercise;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.brabezo.homeworkout.heightincrease.exercise.nutrition.CalciumFragment;
import com.brabezo.homeworkout.heightincrease.exercise.nutrition.ProteinFragment;
import com.brabezo.homeworkout.heightincrease.exercise.nutrition.VitaminFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NutritionActivityTest {
    /**
     * Tile ids in the order that assertColours compares colours: protein, vitamin, calcium.
     */
    private static final int[] TILES = {R.id.protein_linear, R.id.vitamin_linear, R.id.calcium_linear};

    private static Fragment shown(NutritionActivity activity) {
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.nutrition_frame);
    }

    private static void assertColours(NutritionActivity activity, int... colours) {
        int[] actual = new int[TILES.length];
        for (int i = 0; i < TILES.length; i++) {
            View tile = activity.findViewById(TILES[i]);
            // The cast fails unless the tile's background is a plain ColorDrawable, such as one
            // set with setBackgroundColor.
            actual[i] = ((ColorDrawable) tile.getBackground()).getColor();
        }
        int[] expected = new int[colours.length];
        for (int i = 0; i < colours.length; i++) {
            // Resource ids are resolved to colour values so that both arrays hold ARGB ints;
            // colours must list one id per tile, in TILES order, or the lengths differ.
            expected[i] = activity.getResources().getColor(colours[i]);
        }
        assertArrayEquals(expected, actual);
    }

    @Test
    public void aboutStartOpensNutritionAndBackCloses() throws Exception {
        NutritionAboutActivity about = Robolectric.buildActivity(NutritionAboutActivity.class).setup().get();
        about.findViewById(R.id.start_Nutrition).performClick();
        assertTrue(Screens.next(about) instanceof NutritionActivity);
        about.findViewById(R.id.img_back).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void tilesSwitchFragmentAndHighlight() {
        NutritionActivity activity = Robolectric.buildActivity(NutritionActivity.class).setup().get();
        // Protein is the fragment shown at start; the tile colours at start are not checked.
        assertTrue(shown(activity) instanceof ProteinFragment);

        activity.findViewById(R.id.vitamin_linear).performClick();
        assertTrue(shown(activity) instanceof VitaminFragment);
        // Only the chosen tile is coloured: vitamin gets lightpurpule and the others white.
        assertColours(activity, R.color.white, R.color.lightpurpule, R.color.white);

        activity.findViewById(R.id.calcium_linear).performClick();
        assertTrue(shown(activity) instanceof CalciumFragment);
        assertColours(activity, R.color.white, R.color.white, R.color.lightorange);

        activity.findViewById(R.id.protein_linear).performClick();
        assertTrue(shown(activity) instanceof ProteinFragment);
        // Returning to protein gives it lightpink and clears calcium, so the colours are reset on
        // every switch, not only set.
        assertColours(activity, R.color.lightpink, R.color.white, R.color.white);

        activity.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
