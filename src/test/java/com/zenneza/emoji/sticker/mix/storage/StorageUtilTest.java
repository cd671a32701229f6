/*
 * Runs StorageUtil's save and share against Robolectric's FakeMediaProvider and the app's
 * FileProvider, then reads the images back to check names, folder, type and pixels. Both calls
 * work on Dispatchers.IO and end by starting an activity, so finishWork polls for that start while
 * advancing the main looper. emoji builds solid 4x4 bitmaps, so one pixel identifies each image.
 * The shared emoji list and FileProvider's cache are reset around each test.
 */
package com.zenneza.emoji.sticker.mix.storage;

import com.zenneza.emoji.sticker.mix.Screens;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.zenneza.emoji.sticker.mix.model.EmojiModel;
import com.zenneza.emoji.sticker.mix.ui.success.EmSuccessActivity;
import com.zenneza.emoji.sticker.mix.utils.Constant;
import com.zenneza.emoji.sticker.mix.utils.StorageUtil;

import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.FakeMediaProvider;
import org.robolectric.shadows.ShadowDialog;

/** Saving to the gallery and sharing through the FileProvider, as StorageUtil does them. */
@RunWith(RobolectricTestRunner.class)
public class StorageUtilTest {

    @Before
    public void forgetFileProviderRoots() {
        // Drops FileProvider's statically cached roots, so this test's application resolves them
        // again.
        Screens.resetFileProvider();
    }

    @After
    public void clearEmojis() {
        // saveImage leaves its batch for the success screen.
        Constant.INSTANCE.getEmojis().clear();
    }

    @Test
    public void savingTwoImagesWritesTwoPngsToTheAppFolderAndOpensTheSuccessScreen() throws Exception {
        // Registers the fake under the MediaStore authority, so the inserts and queries below go
        // to an in-memory store.
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        // A bare AppCompatActivity hosts the calls. The test needs only its context, its dialogs
        // and its record of started intents.
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Asset stickers are named after their folder, as the category screen passes them.
        StorageUtil.INSTANCE.saveImage(host, Arrays.asList(emoji("Smile/smile_1.png", Color.RED), emoji("Smile/smile_2.png", Color.BLUE)));
        // The loading dialog is already up when saveImage returns, before the IO work ends.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        Intent next = finishWork(host);
        // By the time the success screen starts, the dialog has closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(EmSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Constant.INSTANCE.getFROM_DOWNLOAD(), next.getStringExtra(Constant.INSTANCE.getINTENT_KEY()));

        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.RELATIVE_PATH, MediaStore.Images.Media.MIME_TYPE};
        // Rows are sorted by DISPLAY_NAME, so they line up with the names and colors arrays below.
        try (Cursor cursor = host.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null, MediaStore.Images.Media.DISPLAY_NAME)) {
            assertEquals(2, cursor.getCount());
            // The expected names show the asset path's slash turned into an underscore:
            // "Smile/smile_1.png" becomes "Smile_smile_1.png".
            String[] names = {"Smile_smile_1.png", "Smile_smile_2.png"};
            int[] colors = {Color.RED, Color.BLUE};
            for (int i = 0; cursor.moveToNext(); i++) {
                assertEquals(names[i], cursor.getString(1));
                // A trailing slash is stripped, so the check holds whether or not the stored path
                // ends with one.
                assertEquals("DCIM/EmojiMaker", cursor.getString(2).replaceAll("/$", ""));
                assertEquals("image/png", cursor.getString(3));
                Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
                try (InputStream in = host.getContentResolver().openInputStream(uri)) {
                    // Every pixel of a solid bitmap is its colour, and PNG is lossless, so pixel
                    // (1,1) comes back as the exact colour written.
                    assertEquals(colors[i], BitmapFactory.decodeStream(in).getPixel(1, 1));
                }
            }
        }
    }

    @Test
    public void sharingTwoImagesOffersTwoFileProviderUrisToAChooser() throws Exception {
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StorageUtil.INSTANCE.shareImage(host, new ArrayList<>(Arrays.asList(emoji("Smile/smile_1.png", Color.RED), emoji("Smile/smile_2.png", Color.BLUE))));

        Intent chooser = finishWork(host);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The read grant is set on the chooser, so the app picked there can open the content URIs.
        assertTrue((chooser.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals("image/*", send.getType());
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class);
        assertEquals(2, uris.size());
        // URIs follow list order: red first, then blue.
        int[] colors = {Color.RED, Color.BLUE};
        for (int i = 0; i < 2; i++) {
            assertEquals("content", uris.get(i).getScheme());
            assertEquals(host.getPackageName() + ".fileprovider", uris.get(i).getAuthority());
            try (InputStream in = host.getContentResolver().openInputStream(uris.get(i))) {
                assertEquals(colors[i], BitmapFactory.decodeStream(in).getPixel(1, 1));
            }
        }
    }

    /**
     * Fills a 4x4 bitmap with one colour and wraps it under the given name.
     */
    private static EmojiModel emoji(String name, int color) {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return new EmojiModel(name, bitmap);
    }


    /**
     * Waits for the work StorageUtil runs on Dispatchers.IO (real time, at most 10 s) and runs the
     * main looper, whose clock moves 1 s a turn so the loading dialog's minimum time passes; returns
     * the activity started at the end.
     */
    static Intent finishWork(Activity host) throws InterruptedException {
        // The deadline is in real time, because the IO work runs on another thread that the
        // looper's fake clock does not drive.
        long deadline = System.nanoTime() + Duration.ofSeconds(10).toNanos();
        Intent next;
        // Each turn pops the started-activity queue, so the intent reaches callers only through
        // this return value.
        while ((next = shadowOf(host).getNextStartedActivity()) == null) {
            assertTrue("the IO work did not finish", System.nanoTime() < deadline);
            // Sleeping 10 ms yields to the IO thread, and the 1 s idle runs what it posted. Fake
            // time runs far ahead of real time: about 50 turns in roughly 0.5 s move the looper 50
            // s.
            Thread.sleep(10);
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        return next;
    }
}
