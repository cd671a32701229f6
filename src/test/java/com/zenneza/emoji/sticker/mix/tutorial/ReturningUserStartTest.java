/*
 * Checks under Robolectric that a user whose first-run flags in the "data_user" preferences are
 * all set is sent from the splash screen to the home activity. The test lets the main looper run
 * past the splash wait and then reads the next started activity.
 */
package com.zenneza.emoji.sticker.mix.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.zenneza.emoji.sticker.mix.ui.splash.EmSplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReturningUserStartTest {

    @Test
    public void aReturningUserGoesFromTheSplashToHome() {
        // These are written before the splash is built, so the splash already finds them set when
        // it starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("data_user", Context.MODE_PRIVATE).edit()
                .putBoolean("SHAREDPREF_FIRST_TIME_LANGUAGE", true)
                .putBoolean("SHAREDPREF_FIRST_TIME_TUTORIAL", true)
                .putBoolean("SHAREDPREF_FIRST_TIME_PERMISSION", true)
                .putBoolean("SHAREDPREF_FIRST_TIME", true)
                .putBoolean("Choose", true)
                .apply();
        // setup() takes the activity through create, start and resume; the delayed step only runs
        // when the looper is advanced below.
        EmSplashActivity splash = Robolectric.buildActivity(EmSplashActivity.class).setup().get();

        // With ads off the splash moves on after its 3 s wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        // Only the target class name is compared, so extras or flags on the intent do not affect
        // the result.
        assertEquals("com.zenneza.emoji.sticker.mix.ui.home.EmHomeActivity", next.getComponent().getClassName());
    }
}
