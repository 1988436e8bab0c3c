/*
 * Tests that the launcher intent resolves to SplashScreen and that, after 1500 ms of main-looper
 * time, it has started MainActivity and is finishing. A second test presses back and destroys the
 * splash before that time passes, then checks that nothing was started.
 */
package com.garvilor.wapdabillcheckerpakistan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

// The launch job: the launcher entry starts SplashScreen, which fades in and then opens the company list.
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void launcherOpensCompanyListAfterSplash() {
        Context context = RuntimeEnvironment.getApplication();
        // Resolved from the manifest, so this checks the real launcher entry instead of an intent
        // built by hand.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        // Nothing may start before the looper advances, so the hand-off must be delayed rather
        // than immediate.
        assertNull(shadowOf(splash).peekNextStartedActivity());

        // Advances the paused main looper's clock by 1500 ms, running every task due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backDuringSplashOpensNothing() {
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class).setup();
        controller.get().onBackPressed();
        // Takes the activity through its whole teardown before the delay has elapsed.
        controller.pause().stop().destroy();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        // peek leaves any intent queued; null shows the delayed start never happened after back
        // and destroy.
        assertNull(shadowOf(controller.get()).peekNextStartedActivity());
    }
}
