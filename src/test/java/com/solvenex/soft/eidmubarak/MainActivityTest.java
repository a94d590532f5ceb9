/*
 * Checks that the launch intent for the app's package targets MainActivity. It then starts the
 * home screen with that intent and taps each button, reading the intent that each tap started from
 * the shadow's queue.
 */
package com.solvenex.soft.eidmubarak;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensTheHomeScreenWhoseButtonsOpenBothEidScreens() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        home.findViewById(R.id.btn_eid).performClick();
        // getNextStartedActivity removes the intent from the queue, so the next check sees only
        // the intent that the second button started.
        assertEquals(EidActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.btn_eid_adha).performClick();
        assertEquals(EidAdhaActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
