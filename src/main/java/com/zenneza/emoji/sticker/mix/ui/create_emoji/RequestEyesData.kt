/*
 * Suspends to fetch the "eyes" emoji category and replaces the shared eyeList with the activity's
 * converted models.
 */
package com.zenneza.emoji.sticker.mix.ui.create_emoji

import api.EmojiApiProvider

internal class RequestEyesData(private val activity: EmCreateEmojiActivity) {
    suspend fun load() {
        try {
            val apiResBody = EmojiApiProvider.getApi().getEmojis("emoji", "eyes")
            // An unsuccessful response or null body leaves eyeList as it was.
            if (apiResBody.isSuccessful) {
                apiResBody.body()?.let {
                    EmCreateEmojiActivity.eyeList.clear()
                    EmCreateEmojiActivity.eyeList.addAll(activity.convertModel(it))
                }
            }
        } catch (e: Exception) {
            // Any exception ends the load silently.
            return
        }
    }
}
