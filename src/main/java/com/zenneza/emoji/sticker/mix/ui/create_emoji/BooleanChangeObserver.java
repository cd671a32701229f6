/*
 * Reacts to Boolean changes for three screens and forwards values on a fourth route. Kinds 0 and
 * 2, and any kind other than 0, 1 or 2, cast the target to a screen picked by kind. When the value
 * is false, each calls goTo with EmNoInternetActivity. Kind 1 hands the raw value to a Function1.
 */
package com.zenneza.emoji.sticker.mix.ui.create_emoji;

import androidx.lifecycle.Observer;

import com.zenneza.emoji.sticker.mix.ui.creation_detail.EmCreationDetailActivity;
import com.zenneza.emoji.sticker.mix.ui.no_internet.EmNoInternetActivity;
import com.zenneza.emoji.sticker.mix.ui.tutorial.EmTutorialActivity;

import base.BaseActivity;

import kotlin.jvm.functions.Function1;

// Shared observer; kind selects which handler runs.
public final class BooleanChangeObserver implements Observer {
  /**
   * Fixed at construction. Kind 0 expects an EmCreateEmojiActivity target, 1 a Function1, 2 an
   * EmCreationDetailActivity, and any other value an EmTutorialActivity. A mismatched target
   * throws ClassCastException on the first change.
   */
  public final int kind;

  public final Object target;

  @Override
  public final void onChanged(Object value) {
    switch (kind) {
      case 0:
      {
        BaseActivity activity = (EmCreateEmojiActivity) this.target;
        // Unboxing needs a non-null Boolean, and a true value does nothing.
        Boolean connected = (Boolean) value;
        if (!connected) {
          activity.goTo(activity, EmNoInternetActivity.class);
        }
        return;
      }
      case 1:
      {
        Function1 callback = (Function1) this.target;
        callback.invoke(value);
        return;
      }
      case 2:
      {
        BaseActivity activity = (EmCreationDetailActivity) this.target;
        Boolean connected = (Boolean) value;
        if (!connected) {
          activity.goTo(activity, EmNoInternetActivity.class);
        }
        return;
      }
      default:
      {
        BaseActivity activity = (EmTutorialActivity) this.target;
        Boolean connected = (Boolean) value;
        if (!connected) {
          activity.goTo(activity, EmNoInternetActivity.class);
        }
        return;
      }
    }
  }

  public BooleanChangeObserver(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }
}
