/*
 * Suspends to fetch the "big_eyes" emoji category and replaces the shared bigEyeList with the
 * activity's converted models.
 */
package com.zenneza.emoji.sticker.mix.ui.create_emoji

import api.EmojiApiProvider

internal class RequestBigEyesData(private val activity: EmCreateEmojiActivity) {
    suspend fun load() {
        try {
            val apiResBody = EmojiApiProvider.getApi().getEmojis("emoji", "big_eyes")
            // An unsuccessful response or null body leaves bigEyeList as it was.
            if (apiResBody.isSuccessful) {
                apiResBody.body()?.let {
                    EmCreateEmojiActivity.bigEyeList.clear()
                    EmCreateEmojiActivity.bigEyeList.addAll(activity.convertModel(it))
                }
            }
        } catch (e: Exception) {
            // Any exception ends the load silently.
            return
        }
    }
}
