package com.zenneza.emoji.sticker.mix.ui.create_emoji;

import androidx.lifecycle.Observer;

import fd.Function1;

// Shared observer that hands each value to a callback; kind selects the route.
public final class ForwardingObserver implements Observer {
  /**
   * 0 goes through the showPackageDialog forwarder; every other value goes through forwardValue.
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
        EmCreateEmojiActivity$showPackageDialog$1$5.forward(callback, value);
        return;
      default:
        EmCreateEmojiActivity.forwardValue(callback, value);
        return;
    }
  }
}
