/*
 * Tests the editor's text stickers, free drawing with the pen's colour wheel, the save menu's
 * download and add-to-package paths, and the exit prompt. Each test opens EmCreateEmojiActivity
 * through EditorScreen, acts through clicks and synthesized touches, then checks the EmojiView's
 * stickers and rendered pixels, the activity that was started, or rows read back through
 * EmojiLocalViewModel. drawStroke and touch build every drawing gesture with the same timing.
 * Native graphics are needed because several assertions read pixel values.
 */
package com.zenneza.emoji.sticker.mix.editor;

import static com.zenneza.emoji.sticker.mix.Screens.click;
import static com.zenneza.emoji.sticker.mix.Screens.waitFor;
import static com.zenneza.emoji.sticker.mix.editor.EditorScreen.addAccessory;
import static com.zenneza.emoji.sticker.mix.editor.EditorScreen.open;
import static com.zenneza.emoji.sticker.mix.editor.EditorScreen.render;
import static com.zenneza.emoji.sticker.mix.editor.EditorScreen.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.Screens;
import com.zenneza.emoji.sticker.mix.custom.draw_view.DrawView;
import com.zenneza.emoji.sticker.mix.custom.emoji_view.EmojiView;
import com.zenneza.emoji.sticker.mix.model.DrawEmoji;
import com.zenneza.emoji.sticker.mix.model.TextEmoji;
import com.zenneza.emoji.sticker.mix.ui.create_emoji.EmCreateEmojiActivity;
import com.zenneza.emoji.sticker.mix.utils.Constant;
import com.zenneza.emoji.sticker.mix.utils.DataLocal;
import com.zenneza.emoji.sticker.mix.viewmodel.EmojiLocalViewModel;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.databinding.EditorBinding;
import app.ui.dialog.ConfirmClickListener;
import app.ui.dialog.ExitDialog;
import app.ui.dialog.MultiClickListener;
import entity.EmojiLocal;

/** Issue 14: text stickers, drawing, saving and leaving the editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class EditorSaveTest {
    /**
     * The server is shared by every test here, like the canvas tests.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        Screens.startServer();
    }

    @AfterClass
    public static void stopServer() {
        Screens.stopServer();
    }

    @Test
    public void aTextStickerWithFontColourAndAlignmentIsAddedAndEdited() {
        EmCreateEmojiActivity activity = open();
        // The text dialog is filled in: the text, font row 3, the colour picker and colour row 5;
        // Done then closes it.
        click(activity.getBinding().btnText);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtText)).setText("Hello");
        click(row(dialog.findViewById(R.id.rcvTextFont), 3));
        click(dialog.findViewById(R.id.btnColorPicker));
        click(row(dialog.findViewById(R.id.rcvTextColor), 5));
        click(dialog.findViewById(R.id.btnDone));
        assertFalse(dialog.isShowing());

        EmojiView canvas = activity.getBinding().emojiView;
        // The text sticker is the only sticker, so it sits at index 0.
        TextEmoji text = (TextEmoji) canvas.getEmojis().get(0);
        assertEquals("Hello", text.getText());
        assertEquals(DataLocal.INSTANCE.getTextFontList().get(3).getValue(), text.getIdTypeFace());
        assertEquals(DataLocal.INSTANCE.getTextColorList(activity).get(5).getValue(), text.getTextColor());
        // No alignment was picked, so centre is the default.
        assertEquals(Constant.TEXT_CENTER, text.getTextCheckAlign());
        assertEquals(Layout.Alignment.ALIGN_CENTER, text.getTextAlign());
        // The sticker's image is the field's own background: transparent, without the theme's underline.
        Bitmap image = ((BitmapDrawable) text.getDrawable()).getBitmap();
        // Every pixel of the sticker's image is read, and each one must have an alpha of 0.
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        assertTrue(Arrays.stream(pixels).allMatch(pixel -> Color.alpha(pixel) == 0));

        // The selected text sticker is aligned left, then right, through the editor's handlers.
        EditorBinding binding = activity.getBinding();
        Bitmap centred = render(canvas);
        // Both handlers are built over the editor's binding and called directly; each acts on the
        // selected text sticker, and each render must differ from the previous one.
        new ConfirmClickListener(1, binding).onClick(binding.emojiView);
        assertEquals(Constant.TEXT_LEFT, text.getTextCheckAlign());
        assertEquals(Layout.Alignment.ALIGN_NORMAL, text.getTextAlign());
        Bitmap left = render(canvas);
        assertFalse(centred.sameAs(left));
        new MultiClickListener(1, binding).onClick(binding.emojiView);
        assertEquals(Constant.TEXT_RIGHT, text.getTextCheckAlign());
        assertEquals(Layout.Alignment.ALIGN_OPPOSITE, text.getTextAlign());
        assertFalse(left.sameAs(render(canvas)));
    }

    @Test
    public void aDrawingIsAddedAsASticker() {
        EmCreateEmojiActivity activity = open();
        click(activity.getBinding().btnPaint);
        DrawView drawView = activity.getBinding().drawView;
        // The draw view has to be laid out first, because the stroke uses fixed coordinates inside
        // it.
        waitFor(() -> drawView.getWidth() > 0);
        Bitmap image = drawStroke(activity);
        // Done hides the drawing layout once the sticker is added.
        assertEquals(View.GONE, activity.getBinding().layoutDraw.getVisibility());
        // The stroke is kept in black and the white paper around it is made transparent.
        assertEquals(Color.BLACK, image.getPixel(100, 80));
        assertEquals(Color.TRANSPARENT, image.getPixel(5, 5));
    }

    @Test
    public void thePenDrawsTheColourPickedOnTheWheel() {
        EmCreateEmojiActivity activity = open();
        EditorBinding binding = activity.getBinding();
        click(binding.btnPaint);
        click(binding.btnPaintDraw);
        View brightness = binding.sbBrightnessSlide;
        waitFor(() -> brightness.getHeight() > 0);
        // The open pen sheet draws, and the brightness bar, at 0 for the initial black, is dragged up.
        render(activity.getWindow().getDecorView());
        // The drag runs along the bar's middle from its left edge to its right edge.
        float middle = brightness.getHeight() / 2f;
        touch(brightness, 0, middle, brightness.getWidth() - 1, middle);
        View wheel = binding.colorPicker;
        // Down and up at the same point, 80% across and halfway down the wheel, picks the colour
        // at that point.
        touch(wheel, wheel.getWidth() * 0.8f, wheel.getHeight() * 0.5f, wheel.getWidth() * 0.8f, wheel.getHeight() * 0.5f);
        int picked = binding.colorPicker.getColor();
        // A channel sum above zero shows the picked colour is not black.
        assertTrue(Color.red(picked) + Color.green(picked) + Color.blue(picked) > 0);
        click(binding.viewDraw);
        // The same stroke now carries the picked colour at the same on-stroke point.
        assertEquals(picked, drawStroke(activity).getPixel(100, 80));
    }

    /** Draws a stroke from (40, 40) to (190, 140), taps Done and returns the drawing sticker's image. */
    private static Bitmap drawStroke(EmCreateEmojiActivity activity) {
        touch(activity.getBinding().drawView, 40, 40, 190, 140);
        render(activity.getWindow().getDecorView());
        click(activity.getBinding().btnDone);
        EmojiView canvas = activity.getBinding().emojiView;
        // The drawing sticker is added after Done, so the count is polled.
        waitFor(() -> canvas.getStickerCount() == 1);
        return ((BitmapDrawable) ((DrawEmoji) canvas.getEmojis().get(0)).getDrawable()).getBitmap();
    }

    /** A finger down at the first point, in ten moves to the second, and up. */
    private static void touch(View view, float fromX, float fromY, float toX, float toY) {
        // Every event shares one down time; moves are stamped 16 ms apart and the up at +200 ms,
        // so the timing does not depend on the clock. From (40, 40) to (190, 140), move 1 is at
        // (55, 50) and move 10 at (190, 140).
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * step / 10, fromY + (toY - fromY) * step / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, toX, toY, 0));
        // Runs whatever the gesture posted before the caller looks at the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void saveDownloadWritesTheImageAndOpensTheSuccessScreen() {
        EmCreateEmojiActivity activity = open();
        addAccessory(activity, 0, 0);
        // The gallery's first new row (the stand-in resolver numbers them from 1) takes the image.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The stream has to be registered before saving; the image bytes written to that gallery
        // row end up in png.
        shadowOf(activity.getContentResolver()).registerOutputStream(
                Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), png);

        click(activity.getBinding().toolbar.btn);
        // The download entry of the save dialog starts the save.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnDownload));
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent success = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.zenneza.emoji.sticker.mix.ui.success.EmSuccessActivity", success.getComponent().getClassName());
        // The success screen is told it was reached from a download.
        assertEquals(Constant.INSTANCE.getFROM_DOWNLOAD(), success.getStringExtra(Constant.INSTANCE.getINTENT_KEY()));

        // The PNG is the canvas as it shows, without the selection frame.
        EmojiView canvas = activity.getBinding().emojiView;
        Bitmap saved = BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size());
        Bitmap shown = render(canvas);
        assertEquals(shown.getWidth(), saved.getWidth());
        assertEquals(shown.getHeight(), saved.getHeight());
        int x = shown.getWidth() / 2;
        int y = shown.getHeight() / 2;
        // The centre pixel is opaque, so matching it proves real content was saved, while the
        // transparent corner shows the background stayed clear.
        assertTrue(Color.alpha(shown.getPixel(x, y)) == 255);
        assertEquals(shown.getPixel(x, y), saved.getPixel(x, y));
        assertEquals(Color.TRANSPARENT, saved.getPixel(0, 0));
    }

    @Test
    public void saveAddToANewPackageStoresTheImage() {
        EmCreateEmojiActivity activity = open();
        addAccessory(activity, 0, 0);
        click(activity.getBinding().toolbar.btn);
        // Add opens the package chooser, New package opens the naming sheet, and OK with a name
        // closes it.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnAdd));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnNewPackage));
        Dialog newPackage = ShadowDialog.getLatestDialog();
        ((EditText) newPackage.findViewById(R.id.edt)).setText("Faces");
        click(newPackage.findViewById(R.id.btnOK));
        assertFalse(newPackage.isShowing());

        EmojiLocalViewModel viewModel = new ViewModelProvider(activity).get(EmojiLocalViewModel.class);
        AtomicReference<List<EmojiLocal>> rows = new AtomicReference<>();
        viewModel.loadFromPackage("Faces").observe(activity, rows::set);
        // Two rows are expected, the package's own row and the saved image, so index 1 is the
        // image with its content: uri.
        waitFor(() -> rows.get() != null && rows.get().size() == 2);
        assertTrue(rows.get().get(1).uri.startsWith("content://"));
    }

    @Test
    public void backWithStickersAsksBeforeLeaving() {
        EmCreateEmojiActivity activity = open();
        addAccessory(activity, 0, 0);
        // With a sticker on the canvas, back shows an ExitDialog; No keeps the editor open, and
        // Yes finishes it.
        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof ExitDialog && exit.isShowing());
        click(exit.findViewById(R.id.btnNo));
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        exit = ShadowDialog.getLatestDialog();
        click(exit.findViewById(R.id.btnYes));
        assertTrue(activity.isFinishing());
    }
}
