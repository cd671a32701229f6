package listener;

import com.zenneza.emoji.sticker.mix.model.Emoji;

import java.util.List;

/**
 * Events of the EmojiView canvas. Every method has an empty default, so a listener overrides only
 * the events it needs.
 */
public interface EmojiListener {
    default void onEmojiAdded(Emoji emoji) {
    }

    default void onEmojiClicked(Emoji emoji) {
    }

    default void onEmojiDeleted(Emoji emoji) {
    }

    default void onEmojiDragFinished(Emoji emoji) {
    }

    default void onEmojiZoomFinished(Emoji emoji) {
    }

    default void onEmojiFlipped(Emoji emoji) {
    }

    default void onEmojiDoubleTapped(Emoji emoji) {
    }

    default void onEmojiTouchedDown(Emoji emoji) {
    }

    /** The selection was cleared, so the option icons of the selected emoji are gone. */
    default void onEmojiHideOptionIcon() {
    }

    /** Undo went past the first saved state and emptied the canvas. */
    default void onUndoDeleteAll() {
    }

    /** Undo dropped these emojis from the canvas. */
    default void onUndoDeleteEmoji(List<Emoji> emojis) {
    }

    /** Undo brought these emojis back (empty when only their state changed). */
    default void onUndoUpdateEmoji(List<Emoji> emojis) {
    }
}
