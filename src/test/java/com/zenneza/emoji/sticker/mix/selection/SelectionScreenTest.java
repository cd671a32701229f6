/*
 * Drives the selection screen by clicking its binding's buttons and reading the intent it starts.
 * The first test sets the three onboarding flags in "data_user" and picks the mixer. It then
 * expects a fresh splash to go straight home. The second test clicks mixer and then create card
 * before Next, and the editor opening shows that the last card picked is the one Next uses.
 */
package com.zenneza.emoji.sticker.mix.selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.zenneza.emoji.sticker.mix.ui.selection.EmSelectionActivity;
import com.zenneza.emoji.sticker.mix.ui.splash.EmSplashActivity;
import com.zenneza.emoji.sticker.mix.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.databinding.SelectionBinding;

@RunWith(RobolectricTestRunner.class)
public class SelectionScreenTest {
    /**
     * The preferences file the tests write the onboarding flags to and read them from.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("data_user", Context.MODE_PRIVATE);
    }

    /**
     * Clicks Next and pops the newest started intent, or null if none. Popping means each call
     * sees only what that click started.
     */
    private static Intent next(EmSelectionActivity activity) {
        activity.getBinding().btnNext.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void mixerThenNextOpensTheMixerAndALaterStartGoesHome() {
        // A user who has been through language, tutorial and permission.
        prefs().edit().putBoolean("SHAREDPREF_FIRST_TIME_LANGUAGE", true).putBoolean("SHAREDPREF_FIRST_TIME_TUTORIAL", true)
                .putBoolean("SHAREDPREF_FIRST_TIME_PERMISSION", true).commit();
        EmSelectionActivity activity = Robolectric.buildActivity(EmSelectionActivity.class).setup().get();

        activity.getBinding().btnEmojiMixer.performClick();
        Intent mixer = next(activity);
        assertEquals("com.zenneza.emoji.sticker.mix.ui.mixer.EmMixerActivity", mixer.getComponent().getClassName());
        assertEquals(Constant.INSTANCE.getFROM_SELECTION(), mixer.getStringExtra(Constant.INSTANCE.getINTENT_KEY()));
        // Next also finishes the selection screen, so Back does not return to it.
        assertTrue(activity.isFinishing());

        // The splash moves on after a wait. Four seconds on the main looper's fake clock covers
        // it. With the flags set and a choice made above, home is expected rather than any
        // onboarding screen.
        EmSplashActivity splash = Robolectric.buildActivity(EmSplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("com.zenneza.emoji.sticker.mix.ui.home.EmHomeActivity",
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void createCardThenNextOpensTheEditor() {
        EmSelectionActivity activity = Robolectric.buildActivity(EmSelectionActivity.class).setup().get();
        SelectionBinding binding = activity.getBinding();

        binding.btnEmojiMixer.performClick();
        // Both cards are clicked. The editor, not the mixer, is expected, so the second click
        // replaces the first.
        binding.btnCreateEmoji.performClick();
        Intent editor = next(activity);
        assertEquals("com.zenneza.emoji.sticker.mix.ui.create_emoji.EmCreateEmojiActivity", editor.getComponent().getClassName());
        assertEquals(Constant.INSTANCE.getFROM_SELECTION(), editor.getStringExtra(Constant.INSTANCE.getINTENT_KEY()));
    }
}
