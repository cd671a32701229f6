/*
 * Tests the success screen. The screen takes its emojis from the shared
 * Constant.INSTANCE.getEmojis() list and its origin from the INTENT_KEY extra. The list is static
 * state, so it is cleared after each test, and FileProvider's cached roots are reset before each
 * one. Share does its work off the main thread and is awaited with StorageUtilTest.finishWork.
 */
package com.zenneza.emoji.sticker.mix.storage;

import com.zenneza.emoji.sticker.mix.Screens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.model.EmojiModel;
import com.zenneza.emoji.sticker.mix.ui.home.EmHomeActivity;
import com.zenneza.emoji.sticker.mix.ui.success.EmSuccessActivity;
import com.zenneza.emoji.sticker.mix.utils.Constant;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The success screen: its message, share again and home. */
@RunWith(RobolectricTestRunner.class)
public class EmSuccessActivityTest {

    /**
     * FileProvider keeps its parsed roots in a static cache that outlives one test's application.
     * Clearing it makes each test read them afresh.
     */
    @Before
    public void forgetFileProviderRoots() {
        Screens.resetFileProvider();
    }

    /**
     * The list lives in a singleton, so emojis added by one test would otherwise show up in the
     * next.
     */
    @After
    public void clearEmojis() {
        Constant.INSTANCE.getEmojis().clear();
    }

    /**
     * Returns the controller rather than the activity, so a test can carry the lifecycle on to
     * pause, stop and destroy.
     */
    private static ActivityController<EmSuccessActivity> open(String from) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmSuccessActivity.class)
                .putExtra(Constant.INSTANCE.getINTENT_KEY(), from);
        return Robolectric.buildActivity(EmSuccessActivity.class, intent).setup();
    }

    @Test
    public void shareOffersTheEmojisJustAddedAgain() throws Exception {
        // What the add-to-package flow leaves for this screen.
        for (int color : new int[]{Color.RED, Color.BLUE}) {
            Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(color);
            Constant.INSTANCE.getEmojis().add(new EmojiModel("emoji_" + color + ".png", bitmap));
        }
        EmSuccessActivity activity = open(Constant.INSTANCE.getFROM_ADD_TO_PACKAGE()).get();
        // Opened from add-to-package, the message is add_to_package_success.
        assertEquals(activity.getString(R.string.add_to_package_success), activity.getBinding().tvMessage.getText().toString());

        activity.getBinding().btnShare.performClick();
        Intent chooser = StorageUtilTest.finishWork(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // One URI per emoji in the list, two here.
        ArrayList<Uri> uris = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class);
        assertEquals(2, uris.size());
        // The authority shows the images are shared through the app's FileProvider.
        assertEquals(activity.getPackageName() + ".fileprovider", uris.get(1).getAuthority());
    }

    @Test
    public void homeLeavesForTheHomeScreenAndClosesTheTask() {
        Constant.INSTANCE.getEmojis().add(new EmojiModel("emoji.png", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        ActivityController<EmSuccessActivity> controller = open(Constant.INSTANCE.getFROM_DOWNLOAD());
        EmSuccessActivity activity = controller.get();

        activity.getBinding().btnHome.performClick();
        assertEquals(EmHomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Home also finishes this screen, closing the flow behind it.
        assertTrue(activity.isFinishing());
        // Leaving releases the emojis kept for this screen.
        controller.pause().stop().destroy();
        // The list is empty only after destroy, so the screen releases it at that point and not on
        // the Home click.
        assertTrue(Constant.INSTANCE.getEmojis().isEmpty());
    }
}
