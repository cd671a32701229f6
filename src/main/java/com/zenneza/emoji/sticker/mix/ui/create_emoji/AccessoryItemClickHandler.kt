/*
 * Turns a tapped accessory into an emoji on the canvas. Glide loads the image at the model's path
 * as a bitmap. When it arrives, the bitmap is wrapped in a `DrawableEmoji` tagged with the current
 * tab and the tapped position. That emoji is added to `emojiView`, and the model is marked
 * selected.
 */
package com.zenneza.emoji.sticker.mix.ui.create_emoji

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zenneza.emoji.sticker.mix.R
import com.zenneza.emoji.sticker.mix.model.AccessoryModel
import com.zenneza.emoji.sticker.mix.model.DrawableEmoji
import com.zenneza.emoji.sticker.mix.model.Emoji

internal class AccessoryItemClickHandler(private val activity: EmCreateEmojiActivity) :
    (AccessoryModel, Int) -> Unit {
    override fun invoke(accessoryModel: AccessoryModel, position: Int) {
        // The load is asynchronous, so `tabIndex` is read when the bitmap is ready, not when the
        // item was tapped.
        Glide.with(activity).asBitmap().load(accessoryModel.path).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                val drawableEmoji: Emoji =
                    DrawableEmoji(BitmapDrawable(activity.resources, resource), accessoryModel.name)
                // This pair of tab and position is the key `UndoAction` compares to match emojis
                // between undo states.
                drawableEmoji.pagerSelected = activity.tabIndex
                drawableEmoji.positionSelected = position
                activity.binding.emojiView.addEmoji(drawableEmoji)

                // The hint is shown whenever the view reports at least one sticker after the add.
                if (activity.binding.emojiView.stickerCount > 0){
                    activity.notify(activity.getString(R.string.swipe_text))
                }
                accessoryModel.isSelected = true
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }
}
