/*
 * Fetches mask accessories from the emoji API and replaces the shared mask list with the converted
 * results.
 */
package com.zenneza.emoji.sticker.mix.ui.create_emoji

import api.EmojiApiProvider

internal suspend fun loadMaskAccessories(activity: EmCreateEmojiActivity) {
    //Load accessories
    val data = try {
        EmojiApiProvider.getApi().getEmojis("emoji", "mask")
    } catch (e: Exception) {
        // Errors are swallowed silently, so the old mask list stays.
        return
    }
    if (!data.isSuccessful) return
    val listPath = data.body() ?: return

    EmCreateEmojiActivity.maskList.clear()
    EmCreateEmojiActivity.maskList.addAll(activity.convertModel(listPath))
}
