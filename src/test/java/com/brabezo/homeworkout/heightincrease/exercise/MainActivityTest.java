/*
 * Checks MainActivity's bottom-navigation host under Robolectric: which fragment fills main_frame
 * at launch and for each tab, that the plan fragment is kept across tab switches, that scrolling
 * the plan hides and shows the bar, and that the information tab's buttons open their screens.
 * Each test builds a fresh activity through setup, which takes it to the resumed state.
 */
package com.brabezo.homeworkout.heightincrease.exercise;

import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity launch(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static Fragment shown(MainActivity activity) {
        // Fragment commits run later on their own; executing them first lets findFragmentById see
        // the fragment the last action chose.
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_frame);
    }

    @Test
    public void launchesOnTheSevenDayPlan() {
        MainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
        assertTrue(shown(activity) instanceof SevenDayFragment);
        View day7 = activity.findViewById(R.id.day7);
        assertEquals(View.VISIBLE, day7.getVisibility());
        // isShown is true only when the view and every ancestor are visible, a stronger check than
        // the card's own visibility.
        assertTrue(activity.findViewById(R.id.btn_07).isShown());
    }

    @Test
    public void fromTwoOpensOnTheExerciseList() {
        // An extra "from" of 2 makes the activity open on the exercise list instead of the plan.
        MainActivity activity = launch(new Intent().putExtra("from", 2));
        assertTrue(shown(activity) instanceof ExerciseListFragment);
    }

    @Test
    public void eachTabShowsItsFragmentAgainAndAgain() {
        MainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);

        navigation.setSelectedItemId(R.id.list_exercise);
        assertTrue(shown(activity) instanceof ExerciseListFragment);
        ListView list = activity.findViewById(R.id.exercise_list);
        assertEquals(8, list.getAdapter().getCount());
        // Position 7 is the last of the eight rows, Wall Stretch, whose count "20" the adapter
        // shows as "X 20".
        View row = list.getAdapter().getView(7, null, list);
        assertEquals("Wall Stretch", ((TextView) row.findViewById(R.id.exercise_name)).getText().toString());
        assertEquals("X 20", ((TextView) row.findViewById(R.id.exercise_count)).getText().toString());

        navigation.setSelectedItemId(R.id.information);
        assertTrue(shown(activity) instanceof InformationFragment);
        navigation.setSelectedItemId(R.id.seven_day);
        Fragment plan = shown(activity);
        assertTrue(plan instanceof SevenDayFragment);

        // A tap on the tab already shown, then a return to it from another tab.
        navigation.getMenu().performIdentifierAction(R.id.seven_day, 0);
        // Reselecting the tab already shown must keep the same fragment instance rather than
        // replace it.
        assertSame(plan, shown(activity));
        navigation.setSelectedItemId(R.id.information);
        assertTrue(shown(activity) instanceof InformationFragment);
        navigation.setSelectedItemId(R.id.seven_day);
        // Returning from another tab also brings back the very same instance, visible again, so
        // whatever the plan fragment holds survives tab switches.
        assertSame(plan, shown(activity));
        assertTrue(plan.isVisible());
    }

    @Test
    public void scrollingThePlanHidesAndShowsTheBar() {
        MainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
        shown(activity);
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        // The scroll container is taken as the grandparent of the day1 card, so the test depends
        // on that nesting.
        NestedScrollView plan = (NestedScrollView) activity.findViewById(R.id.day1).getParent().getParent();

        assertTrue(plan.startNestedScroll(View.SCROLL_AXIS_VERTICAL));
        // A pre-scroll of 30 pixels downward hides the bar: after a second of animation its
        // translation equals its full height.
        plan.dispatchNestedPreScroll(0, 30, new int[2], null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(navigation.getHeight(), navigation.getTranslationY(), 0.01f);
        // A zero height would let the previous check pass trivially, so the bar must have been
        // laid out.
        assertTrue(navigation.getHeight() > 0);

        plan.dispatchNestedPreScroll(0, -30, new int[2], null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0f, navigation.getTranslationY(), 0.01f);
        plan.stopNestedScroll();

        // No parent accepts a horizontal nested scroll, so starting one returns false.
        assertFalse(plan.startNestedScroll(View.SCROLL_AXIS_HORIZONTAL));
    }

    @Test
    public void informationEntriesOpenExpertTipsAndNutrition() throws Exception {
        MainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(R.id.information);
        shown(activity);

        activity.findViewById(R.id.btn_expert).performClick();
        assertTrue(Screens.next(activity) instanceof ExpertActivity);
        activity.findViewById(R.id.btn_nutrition).performClick();
        assertTrue(Screens.next(activity) instanceof NutritionAboutActivity);
    }
}
