/*
 * Test helper that turns a started intent into a running, set-up activity, alone or chained in
 * next.
 */
package com.brabezo.homeworkout.heightincrease.exercise;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Opens the screen that an activity has just started, from the intent it started it with. */
final class Screens {
    private Screens() {
    }

    static Intent started(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next start
        // in line.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        return intent;
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> open(Intent intent) throws Exception {
        // Needs an explicit intent, since the class comes from its component; the cast is
        // unchecked, so a wrong T fails only where the caller uses the result.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    static <T extends Activity> T next(Activity from) throws Exception {
        return Screens.<T>open(started(from)).get();
    }
}
