/*
 * Gson maps JSON into this emoji record; the name property reads the JSON key emojiName, and the
 * other keys match their property names.
 */
package com.zenneza.emoji.sticker.mix.model

import com.google.gson.annotations.SerializedName

data class EmojiMixer(
    @SerializedName("emojiName")
    val name: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("emojiUnicode")
    val emojiUnicode: String,
    @SerializedName("type")
    val type: String,
)
