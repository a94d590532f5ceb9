/*
 * Walks the app from its launch intent. The open helper builds each activity from the class named
 * in an intent, drains the main looper so that posted events reach the views, and prints the shown
 * texts. The views helper flattens a window's view tree depth-first, and launch scans that list
 * for buttons. The home screen's views are collected once, before any click, so only the buttons
 * present at that moment are tapped.
 */
package com.solvenex.soft.eidmubarak;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's start under Robolectric, which the README's start command runs (the tests leave it
 * out): opens the launcher's activity, prints the texts it shows, then taps each of its buttons
 * and prints the texts of the screen that opens.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity home = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        for (View view : views(home)) {
            if (view instanceof Button) {
                view.performClick();
                // Each click's intent is taken from the home screen's queue and opened as a
                // separate activity, which leaves the home screen's own views untouched.
                open(shadowOf(home).getNextStartedActivity());
            }
        }
    }

    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println(screen.getSimpleName() + ":");
        for (View view : views(activity)) {
            // isShown also checks every ancestor, so texts inside a hidden parent are left out.
            if (view instanceof TextView && view.isShown()) {
                System.out.println("  " + ((TextView) view).getText());
            }
        }
        return activity;
    }

    private static List<View> views(Activity activity) {
        List<View> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), views);
        return views;
    }

    private static void collect(View view, List<View> views) {
        // Each view is added before its children, which gives depth-first pre-order, the order in
        // which the texts are printed.
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }
}
