package com.zenneza.emoji.sticker.mix.utils

/**
 * State of a load the screens observe: Loading first, then Success with the data or Failure with a
 * message.
 */
sealed class UIState<out T> {
    object Loading : UIState<Nothing>()

    data class Success<out T>(val data: T) : UIState<T>()

    data class Failure(val message: String) : UIState<Nothing>()
}
