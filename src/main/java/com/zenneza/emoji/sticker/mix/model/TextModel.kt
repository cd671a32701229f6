/*
 * Wraps a single Int value.
 */
package com.zenneza.emoji.sticker.mix.model

data class TextModel(
    val value: Int
)
