package com.zenneza.emoji.sticker.mix.ui.create_emoji

import app.ui.dialog.LoadingDialog

/**
 * Adds the sticker first and then closes the loading dialog.
 */
internal fun EmCreateEmojiActivity.addStickerAndDismiss(sticker: String, loadingDialog: LoadingDialog) {
    addStickerForDraw(sticker)
    loadingDialog.dismiss()
}
