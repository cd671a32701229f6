package com.zenneza.emoji.sticker.mix.utils.extensions

import android.widget.ImageView

/**
 * Sets the image of a bound ImageView from a drawable resource id; 0 clears it.
 */
fun setImageViewResource(imageView: ImageView, resource: Int) {
    imageView.setImageResource(resource)
}
