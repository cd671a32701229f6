/*
 * Fetches face accessories from the emoji API and replaces the shared face list with the converted
 * results.
 */
package com.zenneza.emoji.sticker.mix.ui.create_emoji

import api.EmojiApiProvider

internal suspend fun loadFaceAccessories(activity: EmCreateEmojiActivity) {
    //Load accessories
    val data = try {
        EmojiApiProvider.getApi().getEmojis("emoji", "face")
    } catch (e: Exception) {
        // Any failure returns early, leaving the old list untouched.
        return
    }
    if (!data.isSuccessful) return
    val listPath = data.body() ?: return

    EmCreateEmojiActivity.faceList.clear()
    EmCreateEmojiActivity.faceList.addAll(activity.convertModel(listPath))
}
