/*
 * Launches the splash with a launcher intent and follows a first run. It checks that the
 * manifest's application class is in use, that the splash hands over to the language screen after
 * its wait and finishes, and that the language list is filled when that screen is set up.
 */
package com.zenneza.emoji.sticker.mix.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.zenneza.emoji.sticker.mix.ZenneZaApplication;
import com.zenneza.emoji.sticker.mix.ui.language.EmLanguageActivity;
import com.zenneza.emoji.sticker.mix.ui.splash.EmSplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmSplashActivityTest {

    @Test
    public void aFirstRunGoesFromTheLauncherToTheLanguageScreen() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        EmSplashActivity splash = Robolectric.buildActivity(EmSplashActivity.class, launcher).setup().get();
        // Shows that Robolectric created the application class the manifest names.
        assertTrue(splash.getApplication() instanceof ZenneZaApplication);

        // With ads off the splash moves on after its 3 s wait, and leaves the task.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(EmLanguageActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes after starting the next screen, so Back does not lead to it.
        assertTrue(splash.isFinishing());
        // Built from the intent the splash started, so any extras it set reach the language
        // screen.
        EmLanguageActivity language = Robolectric.buildActivity(EmLanguageActivity.class, next).setup().get();
        assertTrue(language.getBinding().rcv.getAdapter().getItemCount() > 0);
    }
}
