/*
 * Fetches misc accessories from the emoji API and replaces the shared misc list with the converted
 * results.
 */
package com.zenneza.emoji.sticker.mix.ui.create_emoji

import api.EmojiApiProvider

internal suspend fun loadMiscAccessories(activity: EmCreateEmojiActivity) {
    //Load accessories
    val data = try {
        EmojiApiProvider.getApi().getEmojis("emoji", "misc")
    } catch (e: Exception) {
        // Any failure returns early, so the previous list stays in place.
        return
    }
    if (!data.isSuccessful) return
    val listPath = data.body() ?: return

    EmCreateEmojiActivity.miscList.clear()
    EmCreateEmojiActivity.miscList.addAll(activity.convertModel(listPath))
}
