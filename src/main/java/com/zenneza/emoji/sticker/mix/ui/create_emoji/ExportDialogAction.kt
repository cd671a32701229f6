/*
 * Renders the whole emoji view into a new bitmap and passes it to the result dialog. It does
 * nothing when the view has no stickers.
 */
package com.zenneza.emoji.sticker.mix.ui.create_emoji

import android.graphics.Bitmap
import android.graphics.Canvas
import app.databinding.EditorBinding

internal class ExportDialogAction (
    private val binding: EditorBinding,
    private val activity: EmCreateEmojiActivity
) : () -> Unit {

    override fun invoke() {
        if (binding.emojiView.stickerCount > 0) {
            binding.emojiView.apply {
                // The selection is cleared before drawing, so the bitmap is rendered with no emoji
                // selected.
                selectedEmoji = null
                // The bitmap matches the view's current size. `ARGB_8888` keeps transparency.
                // `createBitmap` throws if either dimension is zero.
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                draw(Canvas(bitmap))
                activity.showDialogResult(bitmap)
            }
        }
    }
}
