/*
 * Gson maps JSON into this remote entry, and each JSON key matches its property name.
 */
package com.zenneza.emoji.sticker.mix.model

import com.google.gson.annotations.SerializedName

/**
 * All five properties are non-null, and id is an Int.
 */
data class RemoteModel (
    @SerializedName("id")
    val id : Int,
    @SerializedName("category")
    val category: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("name")
    val name: String,
)
