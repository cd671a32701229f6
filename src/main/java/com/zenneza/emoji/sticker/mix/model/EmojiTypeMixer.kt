/*
 * Pairs a name with a url string for one mixer type.
 */
package com.zenneza.emoji.sticker.mix.model

data class EmojiTypeMixer(
    val name: String,
    val url: String
)
