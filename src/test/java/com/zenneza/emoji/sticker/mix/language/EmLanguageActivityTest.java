/*
 * Checks the language picker in its two entry modes by reading the "data_user" preferences, the
 * default locale, the activity's configuration and the next started activity. On a first run, a
 * tapped row is saved as its language code, applied to the locale and resources, and marked done,
 * and the tutorial follows. When opened with the "intent_key_language" extra and no row is tapped,
 * the saved language is kept and the screen returns to settings with that extra.
 */
package com.zenneza.emoji.sticker.mix.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.zenneza.emoji.sticker.mix.ui.language.EmLanguageActivity;
import com.zenneza.emoji.sticker.mix.ui.tutorial.EmTutorialActivity;

import java.util.Locale;

import language.ui.LanguageAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmLanguageActivityTest {

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("data_user", Context.MODE_PRIVATE);
    }

    /**
     * Runs pending main-thread work so the list has bound its rows. Fails if the row at the
     * position has no holder, so callers can use the holder directly.
     */
    private static LanguageAdapter.LanguageViewHolder row(EmLanguageActivity activity, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        LanguageAdapter.LanguageViewHolder holder = (LanguageAdapter.LanguageViewHolder)
                activity.getBinding().rcv.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder;
    }

    /**
     * Takes the intent the activity started and fails if none was started.
     */
    private static Intent next(EmLanguageActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    @Test
    public void firstRunPickIsSavedAppliedAndLeadsToTheTutorial() {
        EmLanguageActivity activity = Robolectric.buildActivity(EmLanguageActivity.class).setup().get();

        // Nothing saved yet: the list keeps its order, French is the third row.
        LanguageAdapter.LanguageViewHolder french = row(activity, 2);
        assertEquals("French", french.binding.tvName.getText().toString());
        // The tap only selects the row; nothing is saved until Done is clicked.
        french.itemView.performClick();
        activity.getBinding().btnDone.performClick();

        // The pick is stored as its two-letter code, and the first-run flag is set.
        assertEquals("fr", prefs().getString("SHAREDPREF_LANGUAGE_CODE", null));
        assertTrue(prefs().getBoolean("SHAREDPREF_FIRST_TIME_LANGUAGE", false));
        // Both the JVM default locale and the activity's own configuration change, so resources
        // read after this resolve in French.
        assertEquals("fr", Locale.getDefault().getLanguage());
        assertEquals("fr", activity.getResources().getConfiguration().locale.getLanguage());
        assertEquals(EmTutorialActivity.class.getName(), next(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fromSettingsConfirmingWithoutATapKeepsTheSavedLanguageAndReturnsToSettings() {
        // apply() updates the in-memory preferences at once, so the activity sees "de" as soon as
        // it starts.
        prefs().edit().putString("SHAREDPREF_LANGUAGE_CODE", "de").apply();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmLanguageActivity.class)
                .putExtra("intent_key_language", "intent_key_language");
        EmLanguageActivity activity = Robolectric.buildActivity(EmLanguageActivity.class, intent).setup().get();

        // The saved language leads the list and is the one kept when no row is tapped.
        assertEquals("German", row(activity, 0).binding.tvName.getText().toString());
        // Done with no row tapped must confirm the saved German rather than the list's first
        // entry.
        activity.getBinding().btnDone.performClick();

        assertEquals("de", prefs().getString("SHAREDPREF_LANGUAGE_CODE", null));
        assertEquals("de", Locale.getDefault().getLanguage());
        Intent settings = next(activity);
        assertEquals("com.zenneza.emoji.sticker.mix.ui.settings.EmSettingsActivity", settings.getComponent().getClassName());
        // The extra is handed on to settings with its value unchanged.
        assertEquals("intent_key_language", settings.getStringExtra("intent_key_language"));
        assertTrue(activity.isFinishing());
    }
}
