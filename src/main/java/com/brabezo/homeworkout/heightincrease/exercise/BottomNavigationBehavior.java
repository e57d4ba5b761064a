/*
 * Hides a bottom navigation bar while content scrolls down and brings it back on scroll up, acting
 * as its CoordinatorLayout behavior. The coordinator first asks onStartNestedScroll whether to
 * follow a nested scroll. Once that scroll is accepted, each onNestedPreScroll picks hideBar or
 * showBar from the sign of dy, and both only animate the bar's Y translation.
 */
package com.brabezo.homeworkout.heightincrease.exercise;

import android.content.Context;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class BottomNavigationBehavior extends CoordinatorLayout.Behavior<BottomNavigationView> {

    public BottomNavigationBehavior() {
        super();
    }

    public BottomNavigationBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Translating by the bar's own height moves it down by exactly its size; showBar undoes this
     * by animating back to 0.
     */
    private void hideBar(BottomNavigationView bottomNavigationView) {
        bottomNavigationView.animate().translationY(bottomNavigationView.getHeight());
    }

    private void showBar(BottomNavigationView bottomNavigationView) {
        bottomNavigationView.animate().translationY(0);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, BottomNavigationView child, View dependency) {
        // Treats every FrameLayout sibling as a dependency, so the coordinator lays those siblings
        // out before this bar.
        return dependency instanceof FrameLayout;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, BottomNavigationView child, View directTargetChild, View target, int axes) {
        // Only an axes value of exactly vertical is accepted, so this behavior receives no
        // pre-scroll calls for horizontal scrolls.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    // Show the bar when scrolling up, hide it when scrolling down
    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, BottomNavigationView child, View target, int dx, int dy, int[] consumed) {
        // A dy of 0 matches neither branch and leaves the bar where it is.
        if (dy < 0) {
            showBar(child);
        } else if (dy > 0) {
            hideBar(child);
        }
    }

}
