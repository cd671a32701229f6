/*
 * Fetches happy-mouth accessories from the emoji API and replaces the shared happy-mouth list with
 * the converted results.
 */
package com.zenneza.emoji.sticker.mix.ui.create_emoji

import api.EmojiApiProvider

internal suspend fun loadHappyMouthAccessories(activity: EmCreateEmojiActivity) {
    //Load accessories
    val data = try {
        EmojiApiProvider.getApi().getEmojis("emoji", "happy_mouth")
    } catch (e: Exception) {
        // A thrown error, failed status or empty body keeps the previous list.
        return
    }
    if (!data.isSuccessful) return
    val listPath = data.body() ?: return

    EmCreateEmojiActivity.happyMouthList.clear()
    EmCreateEmojiActivity.happyMouthList.addAll(activity.convertModel(listPath))
}
