/*
 * Listens to emoji view events. Most callbacks only write a debug line under one fixed tag. Add,
 * delete and undo-all check the view's sticker count and turn the activity's features on or off to
 * match it.
 */
package com.zenneza.emoji.sticker.mix.ui.create_emoji

import android.util.Log
import app.databinding.EditorBinding
import listener.EmojiListener
import com.zenneza.emoji.sticker.mix.model.Emoji

class EmojiEventLogger(
    private val binding: EditorBinding,
    private val activity: EmCreateEmojiActivity
) : EmojiListener {

    override fun onEmojiTouchedDown(emoji: Emoji) {
        Log.d("Dunno", "onStickerTouchedDown")
    }

    override fun onEmojiZoomFinished(emoji: Emoji) {
        Log.d("Dunno", "onStickerZoomFinished")
    }

    override fun onEmojiFlipped(emoji: Emoji) {
        Log.d("Dunno", "onStickerFlipped")
    }

    override fun onEmojiDragFinished(emoji: Emoji) {
        // The log line records the emoji's final matrix and angle when a drag ends.
        Log.d(
            "Dunno",
            "onStickerDragFinished: maxtrix= ${emoji.matrix},angle= ${emoji.currentAngle}"
        )
    }

    override fun onEmojiDoubleTapped(emoji: Emoji) {
        Log.d("Dunno", "onStickerDoubleTapped")
    }

    override fun onEmojiDeleted(emoji: Emoji) {
        // Features are disabled only once the last sticker is gone. Deleting one of several
        // stickers leaves them enabled.
        if (binding.emojiView.stickerCount == 0){
            activity.disableFeature()
        }
    }

    override fun onEmojiClicked(emoji: Emoji) {
        Log.d("Dunno", "onStickerClicked")
    }

    override fun onEmojiAdded(emoji: Emoji) {
        // Features are enabled on any add that leaves at least one sticker.
        if (binding.emojiView.stickerCount > 0){
            activity.enableFeature()
        }
    }

    override fun onEmojiHideOptionIcon() {
        Log.d("Dunno", "onStickerHideOptionIcon")
    }

    fun onReplaceEmoji(emoji: Emoji) {
        Log.d("Dunno", "onReplaceSticker")
    }

    override fun onUndoDeleteAll() {
        // `UndoAction` fires this after clearing every emoji, so the count is normally zero here.
        if (binding.emojiView.stickerCount == 0){
            activity.disableFeature()
        }
    }

    override fun onUndoDeleteEmoji(emojis: List<Emoji>) {
        Log.d("Dunno", "onUndoDeleteSticker")
    }

    override fun onUndoUpdateEmoji(emojis: List<Emoji>) {
        Log.d("Dunno", "onUndoUpdateSticker")
    }

}
