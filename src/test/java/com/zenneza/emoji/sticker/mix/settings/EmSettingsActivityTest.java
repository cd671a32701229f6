/*
 * Clicks each settings row and checks the intent it starts, then drives the rate dialog through no
 * stars, a low rating and a high one. Dialogs and toasts are read through ShadowDialog and
 * ShadowToast, which give the newest of each, so every check follows the step just before it. A
 * high rating is told from a low one by the SHAREDPREF_RATE_SUCCESSFULLY preference and the Rate
 * row's visibility.
 */
package com.zenneza.emoji.sticker.mix.settings;

import static com.zenneza.emoji.sticker.mix.Screens.click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.ui.settings.EmSettingsActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EmSettingsActivityTest {

    /**
     * Pops the newest started intent and fails at once if the click started nothing.
     */
    private static Intent next(EmSettingsActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    @Test
    public void eachRowFiresItsIntent() {
        EmSettingsActivity activity = Robolectric.buildActivity(EmSettingsActivity.class).setup().get();

        click(activity.getBinding().btnLanguage);
        Intent language = next(activity);
        assertEquals("com.zenneza.emoji.sticker.mix.ui.language.EmLanguageActivity", language.getComponent().getClassName());
        // Only the presence of the language extra is checked, not its value.
        assertTrue(language.hasExtra("intent_key_language"));

        click(activity.getBinding().btnShare);
        // Share wraps its send intent in a chooser, so the real intent is read from EXTRA_INTENT.
        Intent chooser = next(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The text must end with the store listing built from this package's name.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                "https://play.google.com/store/apps/details?id=" + activity.getPackageName()));

        click(activity.getBinding().btnPrivacy);
        Intent privacy = next(activity);
        // Privacy opens a fixed address through ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://sites.example/view/emoji-maker-privacy/", privacy.getDataString());
    }

    @Test
    public void rateDialogTakesEachStarBranch() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("data_user", Context.MODE_PRIVATE);
        EmSettingsActivity activity = Robolectric.buildActivity(EmSettingsActivity.class).setup().get();

        // No star: asked to choose one, the dialog stays.
        click(activity.getBinding().btnRate);
        // The dialog the Rate click just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnRate).performClick();
        assertEquals(activity.getString(R.string.the_rating_must_be_selected), ShadowToast.getTextOfLatestToast());
        // With zero stars the button only toasts, and the dialog stays open for a choice.
        assertTrue(dialog.isShowing());

        // One to three stars: the low-rating texts, thanks, and the dialog closes.
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(2f);
        // The label changes on setRating alone, before any tap, so the dialog reacts to rating
        // changes.
        assertEquals(activity.getString(R.string.text_rate_5), ((TextView) dialog.findViewById(R.id.tv1)).getText().toString());
        dialog.findViewById(R.id.btnRate).performClick();
        assertEquals(activity.getString(R.string.rated_successfully), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        // A low rating thanks the user and closes the dialog, but saves nothing.
        assertFalse(prefs.getBoolean("SHAREDPREF_RATE_SUCCESSFULLY", false));
        // Because nothing is saved, the row stays and the user can rate again.
        assertEquals(View.VISIBLE, activity.getBinding().btnRate.getVisibility());

        // Four or five stars: saved, the Rate row goes away, the review flow runs.
        click(activity.getBinding().btnRate);
        // Fetched again after the second click, since that click shows the dialog anew.
        Dialog again = ShadowDialog.getLatestDialog();
        ((RatingBar) again.findViewById(R.id.ratingBar)).setRating(5f);
        assertEquals(activity.getString(R.string.text_rate_6), ((TextView) again.findViewById(R.id.tv1)).getText().toString());
        again.findViewById(R.id.btnRate).performClick();
        // Five stars writes the flag and hides the row, so the dialog cannot be opened again from
        // it.
        assertTrue(prefs.getBoolean("SHAREDPREF_RATE_SUCCESSFULLY", false));
        assertEquals(View.GONE, activity.getBinding().btnRate.getVisibility());
        assertFalse(again.isShowing());
    }
}
