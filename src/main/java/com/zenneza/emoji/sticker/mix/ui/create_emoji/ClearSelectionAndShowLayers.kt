/*
 * Clears the selected emoji and redraws, then opens the layer bottom sheet and hides the banner.
 */
package com.zenneza.emoji.sticker.mix.ui.create_emoji

import android.view.View
import app.databinding.EditorBinding

internal class ClearSelectionAndShowLayers(
    private val binding: EditorBinding,
    private val activity: EmCreateEmojiActivity
) : () -> Unit {
    override fun invoke() {
        binding.emojiView.apply {
            selectedEmoji = null
            invalidate()
        }
        activity.showLayerBottomSheet()
        activity.binding.includeBanner.visibility = View.GONE
    }
}
