/*
 * Holds a package name, a nullable mutable uri and a selection flag.
 */
package com.zenneza.emoji.sticker.mix.model

data class PackageModel(
    val packageName: String,
    var uri: String?,
    var isSelected: Boolean = false
)
