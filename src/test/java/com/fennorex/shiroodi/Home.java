/*
 * Test helper that reaches screens through the home screen: launch fully sets up MainActivity, tap
 * clicks one view and returns the intent that click started, and open builds a new activity from
 * that intent.
 */
package com.fennorex.shiroodi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Reaches a screen the way a person does: launch MainActivity, tap a button, start what it asks for. */
final class Home {

    static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static Intent tap(int buttonId) {
        MainActivity home = launch();
        home.findViewById(buttonId).performClick();
        // Each tap launches its own MainActivity, so this is the intent from this click only, or
        // null if nothing was started.
        return shadowOf(home).getNextStartedActivity();
    }

    static <T extends Activity> ActivityController<T> open(Class<T> screen, int buttonId) {
        return Robolectric.buildActivity(screen, tap(buttonId)).setup();
    }
}
