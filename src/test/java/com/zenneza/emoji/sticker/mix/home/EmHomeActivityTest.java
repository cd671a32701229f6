/*
 * Drives the home screen in Robolectric through three tests. One taps the first category row and
 * each main button and checks which activity each one starts. One draws a stroke title view built
 * from an empty attribute set. One checks that back offers the rate dialog or leaves depending on
 * the stored launch count. Clicks go through a helper that advances the clock and then runs the
 * main looper, so that posted work finishes before the started intent is read. The back test
 * builds two activities that share the "data_user" preferences, so the second one sees the count
 * the first one left.
 */
package com.zenneza.emoji.sticker.mix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.custom.StrokeTextView;
import com.zenneza.emoji.sticker.mix.ui.home.EmHomeActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class EmHomeActivityTest {

    /**
     * Returns the intent started by clicking the view. Idling the main looper after the click runs
     * whatever the click posted. The assertion means every caller gets a non-null intent or the
     * test fails right here.
     */
    private static Intent open(EmHomeActivity activity, View view) {
        // Clicks are debounced on the clock: let it move on before each one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    /**
     * The button checks only care which screen opens, so this reduces the intent to its
     * component's class name.
     */
    private static String nextScreen(EmHomeActivity activity, View view) {
        return open(activity, view).getComponent().getClassName();
    }

    @Test
    public void categoriesAndButtonsOpenTheirScreens() {
        EmHomeActivity activity = Robolectric.buildActivity(EmHomeActivity.class).setup().get();
        // Runs a second of posted and delayed main-thread work so the list has bound its rows
        // before the item count and position 0's holder are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView rcv = activity.getBinding().rcv;
        assertEquals(26, rcv.getAdapter().getItemCount());

        // Row 0 must open the emoji screen for the smile category, which is passed as the
        // "intent_key" extra.
        Intent category = open(activity, rcv.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("com.zenneza.emoji.sticker.mix.ui.emoji.EmEmojiActivity", category.getComponent().getClassName());
        assertEquals(activity.getString(R.string.smile), category.getStringExtra("intent_key"));

        assertEquals("com.zenneza.emoji.sticker.mix.ui.mixer.EmMixerActivity",
                nextScreen(activity, activity.getBinding().btnEmojiMixer));
        assertEquals("com.zenneza.emoji.sticker.mix.ui.creation.EmMyCreationActivity",
                nextScreen(activity, activity.getBinding().btnMyCreation));
        assertEquals("com.zenneza.emoji.sticker.mix.ui.create_emoji.EmCreateEmojiActivity",
                nextScreen(activity, activity.getBinding().btnCreateEmoji));
        assertEquals("com.zenneza.emoji.sticker.mix.ui.settings.EmSettingsActivity",
                nextScreen(activity, activity.getBinding().btnSetting));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aStrokeTitleWithoutStrokeAttributesStillDraws() {
        // With no stroke attributes the view must use its own defaults. The test passes if
        // measure, layout and a native-mode draw throw nothing.
        StrokeTextView title = new StrokeTextView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
        title.setText("Home");
        title.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        title.layout(0, 0, title.getMeasuredWidth(), title.getMeasuredHeight());
        // The bitmap takes its size from the laid-out view, so layout must come before it;
        // createBitmap throws on a zero width or height.
        title.draw(new Canvas(Bitmap.createBitmap(title.getWidth(), title.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void backOffersTheRateDialogOnOddCountsOnly() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("data_user", Context.MODE_PRIVATE);
        EmHomeActivity activity = Robolectric.buildActivity(EmHomeActivity.class).setup().get();
        // Moves the shadow clock on a second before the back press, as the click helper does.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));

        // On the first launch count, back shows the rate dialog instead of leaving.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(2f);
        assertEquals(activity.getString(R.string.text_rate_5), ((TextView) dialog.findViewById(R.id.tv1)).getText().toString());
        assertEquals(activity.getString(R.string.text_rate_3), ((TextView) dialog.findViewById(R.id.tv2)).getText().toString());
        dialog.findViewById(R.id.btnRate).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        // After this launch the stored count reads "2", and a 2-star rating leaves the rate flag
        // false.
        assertEquals("2", prefs.getString("SHAREDPREF_IN_APP_COUNT", null));
        assertFalse(prefs.getBoolean("SHAREDPREF_RATE_SUCCESSFULLY", false));

        // On an even count back leaves at once and moves the count on.
        EmHomeActivity again = Robolectric.buildActivity(EmHomeActivity.class).setup().get();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        again.onBackPressed();
        assertTrue(again.isFinishing());
        // No new dialog was shown: the latest one is still the dialog from the first press.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        assertEquals("3", prefs.getString("SHAREDPREF_IN_APP_COUNT", null));
    }
}
