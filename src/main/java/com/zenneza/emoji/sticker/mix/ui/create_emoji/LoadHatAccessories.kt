/*
 * Fetches hat accessories from the emoji API and replaces the shared hat list with the converted
 * results.
 */
package com.zenneza.emoji.sticker.mix.ui.create_emoji

import api.EmojiApiProvider

internal suspend fun loadHatAccessories(activity: EmCreateEmojiActivity) {
    //Load accessories
    val data = try {
        EmojiApiProvider.getApi().getEmojis("emoji", "hat")
    } catch (e: Exception) {
        return
    }
    if (!data.isSuccessful) return
    val listPath = data.body() ?: return

    // Clearing happens only after a usable response, so failures keep the old items.
    EmCreateEmojiActivity.hatList.clear()
    EmCreateEmojiActivity.hatList.addAll(activity.convertModel(listPath))
}
