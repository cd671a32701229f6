/*
 * Pairs a name with an Android Bitmap for one emoji.
 */
package com.zenneza.emoji.sticker.mix.model

import android.graphics.Bitmap

data class EmojiModel(
    val name: String,
    val bitmap: Bitmap
)
