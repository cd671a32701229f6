/*
 * Shortcuts for any View: show sets VISIBLE, hide sets GONE so it takes no layout space,
 * hideKeyboard closes the soft keyboard.
 */
package com.zenneza.emoji.sticker.mix.utils.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
}
