/*
 * Holds one accessory's name and path, plus a mutable selection flag.
 */
package com.zenneza.emoji.sticker.mix.model

data class AccessoryModel(
    val name: String,
    val path: String,
    var isSelected: Boolean = false
)
