/*
 * Clears the selected emoji and redraws the view before opening the text dialog.
 */
package com.zenneza.emoji.sticker.mix.ui.create_emoji

import app.databinding.EditorBinding

internal class ClearSelectionAndShowText (
    private val binding: EditorBinding,
    private val activity: EmCreateEmojiActivity
) : () -> Unit {
    override fun invoke() {
        binding.emojiView.apply {
            selectedEmoji = null
            invalidate()
        }
        activity.showTextDialog()
    }
}
