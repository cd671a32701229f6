/*
 * Suspends to fetch the "hair" emoji category and replaces the shared hairList with the activity's
 * converted models.
 */
package com.zenneza.emoji.sticker.mix.ui.create_emoji

import api.EmojiApiProvider

internal class RequestHairData(private val activity: EmCreateEmojiActivity) {
    suspend fun load() {
        try {
            val apiResBody = EmojiApiProvider.getApi().getEmojis("emoji", "hair")
            // An unsuccessful response or null body leaves hairList as it was.
            if (apiResBody.isSuccessful) {
                apiResBody.body()?.let {
                    EmCreateEmojiActivity.hairList.clear()
                    EmCreateEmojiActivity.hairList.addAll(activity.convertModel(it))
                }
            }
        } catch (e: Exception) {
            // Any exception ends the load silently.
            return
        }
    }
}
