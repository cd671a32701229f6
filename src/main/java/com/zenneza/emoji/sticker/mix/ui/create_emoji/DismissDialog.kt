/*
 * Wraps a Dialog as a no-argument function that dismisses it when invoked.
 */
package com.zenneza.emoji.sticker.mix.ui.create_emoji

import android.app.Dialog

internal class DismissDialog(private val dialog: Dialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
