/*
 * Pairs an Int image value with a text label for one category.
 */
package com.zenneza.emoji.sticker.mix.model

data class Category(val image: Int, val text: String)
