/*
 * Adds the sticker at `path` for drawing, then dismisses the loading dialog.
 */
package com.zenneza.emoji.sticker.mix.ui.create_emoji

import app.ui.dialog.LoadingDialog

internal fun EmCreateEmojiActivity.addStickerAndDismiss(path: String, loadingDialog: LoadingDialog) {
    addStickerForDraw(path)
    loadingDialog.dismiss()
}
