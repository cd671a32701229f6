package com.zenneza.emoji.sticker.mix.ui.create_emoji;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

// Shared observer that hands each value to a callback; kind selects the route.
public final class ForwardingObserver implements Observer {
  /**
   * Every kind hands the value to the callback.
   */
  public final int kind;

  public final Function1 callback;

  public ForwardingObserver(Function1 callback, int kind) {
    this.kind = kind;
    this.callback = callback;
  }

  @Override
  public final void onChanged(Object value) {
    switch (kind) {
      case 0:
        callback.invoke(value);
        return;
      default:
        callback.invoke(value);
        return;
    }
  }
}
