/*
 * Suspends to fetch the "eyebrows" emoji category and replaces the shared eyebrowList with the
 * activity's converted models.
 */
package com.zenneza.emoji.sticker.mix.ui.create_emoji

import api.EmojiApiProvider

internal class RequestEyebrowsData(private val activity: EmCreateEmojiActivity) {
    suspend fun load() {
        try {
            val apiResBody = EmojiApiProvider.getApi().getEmojis("emoji", "eyebrows")
            // An unsuccessful response or null body leaves eyebrowList as it was.
            if (apiResBody.isSuccessful) {
                apiResBody.body()?.let {
                    EmCreateEmojiActivity.eyebrowList.clear()
                    EmCreateEmojiActivity.eyebrowList.addAll(activity.convertModel(it))
                }
            }
        } catch (e: Exception) {
            // Any exception ends the load silently.
            return
        }
    }
}
