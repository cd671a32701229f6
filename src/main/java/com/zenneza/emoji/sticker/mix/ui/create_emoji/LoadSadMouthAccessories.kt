/*
 * Fetches sad-mouth accessories from the emoji API and replaces the shared sad-mouth list with the
 * converted results.
 */
package com.zenneza.emoji.sticker.mix.ui.create_emoji

import api.EmojiApiProvider

internal suspend fun loadSadMouthAccessories(activity: EmCreateEmojiActivity) {
    //Load accessories
    val data = try {
        EmojiApiProvider.getApi().getEmojis("emoji", "sad_mouth")
    } catch (e: Exception) {
        // A thrown error, failed status or empty body keeps the previous list.
        return
    }
    if (!data.isSuccessful) return
    val listPath = data.body() ?: return

    EmCreateEmojiActivity.sadMouthList.clear()
    EmCreateEmojiActivity.sadMouthList.addAll(activity.convertModel(listPath))
}
