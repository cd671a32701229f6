/*
 * Holds one tutorial step's Int image value, title and content text.
 */
package com.zenneza.emoji.sticker.mix.model

data class Tutorial(
    val image: Int,
    val title: String,
    val content: String
)
