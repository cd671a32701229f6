/*
 * Holds one language's id, Int image value, display name and code.
 */
package com.zenneza.emoji.sticker.mix.model

data class Language(
    val id: Int,
    val image: Int,
    val name: String,
    val code: String
)
