package com.zenneza.emoji.sticker.mix.utils.extensions

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The typeface of a font resource id (R.font.*).
 */
fun convertStringToFont(context: Context, fontRes: Int): Typeface? = ResourcesCompat.getFont(context, fontRes)

/**
 * The current time as a file name stem, e.g. 20240628_153012_345.
 */
fun formatDateTime(): String = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date())
