package com.zenneza.emoji.sticker.mix.editor;

import static com.zenneza.emoji.sticker.mix.Screens.click;
import static com.zenneza.emoji.sticker.mix.Screens.waitFor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenneza.emoji.sticker.mix.custom.emoji_view.EmojiView;
import com.zenneza.emoji.sticker.mix.model.AccessoryModel;
import com.zenneza.emoji.sticker.mix.model.Emoji;
import com.zenneza.emoji.sticker.mix.ui.create_emoji.EmCreateEmojiActivity;
import com.zenneza.emoji.sticker.mix.ui.create_emoji.adapter.AccessoryAdapter;
import com.zenneza.emoji.sticker.mix.ui.create_emoji.adapter.DefaultAdapter;

import java.io.File;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens the editor against the stand-in server and drives it the way a user does. */
final class EditorScreen {
    /** The accessory categories the stand-in server holds: one folder each. */
    static final File CATEGORIES = new File("stubs/server-data/emoji");

    private EditorScreen() {
    }

    /** The editor with its tabs loaded; the splash has stored the screen size, as on a device. */
    static EmCreateEmojiActivity open() {
        return open(new Intent(RuntimeEnvironment.getApplication(), EmCreateEmojiActivity.class));
    }

    static EmCreateEmojiActivity open(Intent intent) {
        DisplayMetrics metrics = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        // The keys and string values must be those the app reads. commit() stores them before it
        // returns, so they are in place when the activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("data_user", Context.MODE_PRIVATE).edit()
                .putString("SHAREDPREF_WIDTH_DEFAULT", String.valueOf(metrics.widthPixels))
                .putString("SHAREDPREF_HEIGHT_DEFAULT", String.valueOf(metrics.heightPixels))
                .commit();
        EmCreateEmojiActivity activity = Robolectric.buildActivity(EmCreateEmojiActivity.class, intent).setup().get();
        // One tab per category folder, and at least one accessory row shown.
        waitFor(() -> tabs(activity).getAdapter().getItemCount() == CATEGORIES.list().length
                && accessories(activity).getChildCount() > 0);
        return activity;
    }

    static RecyclerView tabs(EmCreateEmojiActivity activity) {
        return activity.getBinding().rcvDefault;
    }

    static RecyclerView accessories(EmCreateEmojiActivity activity) {
        return activity.getBinding().rcvAccessory;
    }

    /** The row at the position, scrolled into view as a finger would. */
    static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for rows not laid out, so the row is
        // scrolled in first.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The category of a tab, as the tab strip shows it. */
    static String category(EmCreateEmojiActivity activity, int tab) {
        return ((DefaultAdapter) tabs(activity).getAdapter()).getCurrentList().get(tab).getName();
    }

    /**
     * Taps the tab, waits until its accessories are shown, taps one and waits until it is on the
     * canvas; returns the accessory.
     */
    static AccessoryModel addAccessory(EmCreateEmojiActivity activity, int tab, int item) {
        EmojiView canvas = activity.getBinding().emojiView;
        RecyclerView list = accessories(activity);
        AccessoryAdapter adapter = (AccessoryAdapter) list.getAdapter();
        String category = category(activity, tab);
        // The previous selection is kept so the wait below cannot pass on an older sticker.
        Emoji before = canvas.getSelectedEmoji();
        click(row(tabs(activity), tab));
        // The list must hold the tapped tab's items, whose names start with the category and "_",
        // with updates settled so `item` indexes the new list.
        waitFor(() -> !adapter.getCurrentList().isEmpty()
                && adapter.getCurrentList().get(0).getName().startsWith(category + "_")
                && !list.hasPendingAdapterUpdates() && list.findViewHolderForAdapterPosition(item) != null);
        AccessoryModel accessory = adapter.getCurrentList().get(item);
        click(row(list, item));
        // The new sticker is selected once it is on the canvas.
        waitFor(() -> canvas.getSelectedEmoji() != null && canvas.getSelectedEmoji() != before
                && canvas.getSelectedEmoji().getName().equals(accessory.getName()));
        return accessory;
    }

    /** What the view shows: Robolectric lays windows out but does not draw them, so this draws a frame. */
    static Bitmap render(View view) {
        // The view must be laid out, because createBitmap rejects a width or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
