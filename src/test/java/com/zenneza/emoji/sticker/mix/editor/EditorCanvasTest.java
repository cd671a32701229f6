/*
 * Checks the emoji editor canvas through the EditorScreen helpers, against a server that Screens
 * starts once per class. Tests open EmCreateEmojiActivity, add accessory stickers by tab and item,
 * and read the EmojiView's sticker list, selection and rendered bitmap to confirm what the tabs,
 * the layers sheet, flips, hiding, swipe deletion and undo do. Native graphics mode and a fixed
 * 360x800 dp screen give real pixels, so before-and-after renders can be compared. openLayers
 * reopens the layers sheet and waits for one laid-out row per sticker before any row is clicked.
 */
package com.zenneza.emoji.sticker.mix.editor;

import static com.zenneza.emoji.sticker.mix.Screens.click;
import static com.zenneza.emoji.sticker.mix.Screens.waitFor;
import static com.zenneza.emoji.sticker.mix.editor.EditorScreen.CATEGORIES;
import static com.zenneza.emoji.sticker.mix.editor.EditorScreen.addAccessory;
import static com.zenneza.emoji.sticker.mix.editor.EditorScreen.open;
import static com.zenneza.emoji.sticker.mix.editor.EditorScreen.render;
import static com.zenneza.emoji.sticker.mix.editor.EditorScreen.row;
import static com.zenneza.emoji.sticker.mix.editor.EditorScreen.tabs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.Screens;
import com.zenneza.emoji.sticker.mix.custom.emoji_view.EmojiView;
import com.zenneza.emoji.sticker.mix.model.AccessoryModel;
import com.zenneza.emoji.sticker.mix.model.Emoji;
import com.zenneza.emoji.sticker.mix.model.TextEmoji;
import com.zenneza.emoji.sticker.mix.ui.create_emoji.EmCreateEmojiActivity;
import com.zenneza.emoji.sticker.mix.ui.create_emoji.adapter.DefaultAdapter;
import com.zenneza.emoji.sticker.mix.ui.create_emoji.adapter.LayerAdapter;
import com.zenneza.emoji.sticker.mix.utils.Constant;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 13: the accessory tabs, stickers on the canvas, the layers sheet and undo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class EditorCanvasTest {
    /**
     * The server is shared by every test here: it is started before the first activity opens and
     * stopped after the last test.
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
    public void tabsOfTheServersCategoriesAndTwoStickersFromTwoTabs() {
        EmCreateEmojiActivity activity = open();
        // Tab names are compared as sets, so only which categories appear is checked, not their
        // order.
        Set<String> tabNames = ((DefaultAdapter) tabs(activity).getAdapter()).getCurrentList().stream()
                .map(AccessoryModel::getName).collect(Collectors.toSet());
        assertEquals(new HashSet<>(Arrays.asList(CATEGORIES.list())), tabNames);

        // addAccessory(activity, tab, item) adds that item of that tab to the canvas and returns
        // its model.
        AccessoryModel first = addAccessory(activity, 0, 1);
        // The swipe hint comes with every sticker, the first one included.
        assertEquals(activity.getString(R.string.swipe_text), ShadowToast.getTextOfLatestToast());
        AccessoryModel second = addAccessory(activity, 1, 0);
        // Tab 1 is the "eyes" category, and picking from it sets the size label to the matching
        // string.
        assertEquals("eyes", EditorScreen.category(activity, 1));
        assertEquals(activity.getString(R.string.eyes), activity.getBinding().tvSize.getText().toString());

        List<Emoji> stickers = activity.getBinding().emojiView.getEmojis();
        assertEquals(Arrays.asList(first.getName(), second.getName()),
                stickers.stream().map(Emoji::getName).collect(Collectors.toList()));
        // Each sticker keeps the tab and the item it came from.
        assertEquals(Arrays.asList(0, 1), Arrays.asList(stickers.get(0).getPagerSelected(), stickers.get(1).getPagerSelected()));
        // The first sticker came from tab 0, item 1, and the second from tab 1, item 0, which is
        // what these lists record.
        assertEquals(Arrays.asList(1, 0), Arrays.asList(stickers.get(0).getPositionSelected(), stickers.get(1).getPositionSelected()));
        // Once the canvas has stickers, the toolbar's save button is enabled.
        assertTrue(activity.getBinding().toolbar.btn.isEnabled());
    }

    @Test
    public void theLayersSheetFlipsHidesAndDeletes() {
        EmCreateEmojiActivity activity = open();
        // Stickers are kept in the order they were added, so index 0 is the bottom layer and index
        // 1 the top.
        addAccessory(activity, 0, 0);
        addAccessory(activity, 2, 0);
        EmojiView canvas = activity.getBinding().emojiView;
        Emoji bottom = canvas.getEmojis().get(0);
        Emoji top = canvas.getEmojis().get(1);

        // Picking a layer in the sheet selects it for the flip buttons.
        RecyclerView layers = openLayers(activity);
        click(row(layers, 0));
        assertSame(bottom, canvas.getSelectedEmoji());
        // The sheet is dismissed before the flip, which then acts only on the selected bottom
        // layer.
        ShadowDialog.getLatestDialog().dismiss();
        Bitmap before = render(canvas);
        click(activity.getBinding().btnFlipHorizontal);
        assertTrue(bottom.isFlippedHorizontally());
        assertFalse(top.isFlippedHorizontally());
        // A different render shows the flip changed what is drawn, not only the flag.
        assertFalse(before.sameAs(render(canvas)));

        // The eye hides a layer from the canvas.
        layers = openLayers(activity);
        before = render(canvas);
        click(row(layers, 1).findViewById(R.id.btnEye));
        assertTrue(top.isHide());
        assertFalse(before.sameAs(render(canvas)));

        // A swipe deletes a layer.
        swipe(layers, row(layers, 0));
        // The removal follows the swipe animation, so the count is polled.
        waitFor(() -> canvas.getStickerCount() == 1);
        assertSame(top, canvas.getEmojis().get(0));
        assertNull(canvas.getSelectedEmoji());

        // A row that showed a text layer drops its text when it is bound again to an image layer.
        LayerAdapter.LayerVH holder = ((LayerAdapter) layers.getAdapter()).onCreateViewHolder(layers, 0);
        TextEmoji text = new TextEmoji(activity, null, "text");
        text.setText("Hi");
        holder.bindData(text, 0);
        TextView preview = holder.itemView.findViewById(R.id.tvTextSticker);
        assertEquals("Hi", preview.getText().toString());
        holder.bindData(top, 0);
        assertEquals("", preview.getText().toString());
    }

    @Test
    public void undoTakesTheLastStepBack() {
        EmCreateEmojiActivity activity = open();
        addAccessory(activity, 0, 0);
        AccessoryModel second = addAccessory(activity, 1, 1);
        EmojiView canvas = activity.getBinding().emojiView;
        // The flip acts on the sticker added last, index 1.
        click(activity.getBinding().btnFlipVertical);
        assertTrue(canvas.getEmojis().get(1).isFlippedVertically());

        // Each undo takes back one step, newest first: first the flip, then the second sticker,
        // then the first, so three undos empty the canvas.
        click(activity.getBinding().btnUndo);
        assertEquals(2, canvas.getStickerCount());
        assertFalse(canvas.getEmojis().get(1).isFlippedVertically());
        assertEquals(second.getName(), canvas.getEmojis().get(1).getName());

        click(activity.getBinding().btnUndo);
        assertEquals(1, canvas.getStickerCount());
        click(activity.getBinding().btnUndo);
        assertEquals(0, canvas.getStickerCount());
        // With the canvas empty, save, undo and the flips are off.
        assertFalse(activity.getBinding().toolbar.btn.isEnabled());
        assertFalse(activity.getBinding().btnUndo.isEnabled());
    }

    @Test
    public void openedFromSelectionTheCanvasHoldsOneStickerAndLeavingGoesHome() {
        // The FROM_SELECTION value under INTENT_KEY puts the editor in selection mode.
        EmCreateEmojiActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), EmCreateEmojiActivity.class)
                .putExtra(Constant.INSTANCE.getINTENT_KEY(), Constant.INSTANCE.getFROM_SELECTION()));
        addAccessory(activity, 0, 0);
        AccessoryModel second = addAccessory(activity, 1, 0);
        EmojiView canvas = activity.getBinding().emojiView;
        // In selection mode a new sticker replaces the current one, so only the second remains.
        assertEquals(1, canvas.getStickerCount());
        assertEquals(second.getName(), canvas.getEmojis().get(0).getName());

        activity.onBackPressed();
        // Confirming the exit dialog starts the home screen and finishes the editor.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnYes));
        assertEquals("com.zenneza.emoji.sticker.mix.ui.home.EmHomeActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private static RecyclerView openLayers(EmCreateEmojiActivity activity) {
        click(activity.getBinding().btnLayer);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        RecyclerView layers = sheet.findViewById(R.id.rcv);
        int count = activity.getBinding().emojiView.getStickerCount();
        // Both the adapter count and the child count must match the canvas, so that row(layers, i)
        // finds a laid-out view for every sticker.
        waitFor(() -> layers.getAdapter().getItemCount() == count && layers.getChildCount() == count);
        return layers;
    }

    /** Drags the row across the list and lets go, as a finger does. */
    private static void swipe(RecyclerView list, View item) {
        long down = SystemClock.uptimeMillis();
        // The drag runs along the row's vertical centre and starts a tenth of the way across the
        // list.
        float y = item.getTop() + item.getHeight() / 2f;
        float x = list.getWidth() / 10f;
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Eight moves, each a tenth of the width after 16 ms of looper time, carry the finger from
        // 10% to 90% of the width; on a 1000 px list that is 100 to 900.
        for (int step = 1; step <= 8; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x + step * list.getWidth() / 10f, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP,
                x + 8 * list.getWidth() / 10f, y, 0));
        // A second of looper time lets the swipe animation and the resulting removal finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
