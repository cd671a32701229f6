/*
 * Suspends to fetch the "glasses" emoji category and replaces the shared glassesList with the
 * activity's converted models.
 */
package com.zenneza.emoji.sticker.mix.ui.create_emoji

import api.EmojiApiProvider

internal class RequestGlassesData(private val activity: EmCreateEmojiActivity) {
    suspend fun load() {
        try {
            val apiResBody = EmojiApiProvider.getApi().getEmojis("emoji", "glasses")
            // An unsuccessful response or null body leaves glassesList as it was.
            if (apiResBody.isSuccessful) {
                apiResBody.body()?.let {
                    EmCreateEmojiActivity.glassesList.clear()
                    EmCreateEmojiActivity.glassesList.addAll(activity.convertModel(it))
                }
            }
        } catch (e: Exception) {
            // Any exception ends the load silently.
            return
        }
    }
}
