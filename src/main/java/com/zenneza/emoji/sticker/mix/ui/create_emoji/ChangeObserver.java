/*
 * Dispatches observed values by kind. Kinds 0, 1 and 2 pass the value unchanged to the target
 * Function1. Every other kind treats the target as an EmSplashActivity and calls goTo with
 * EmNoInternetActivity when the value is false.
 */
package com.zenneza.emoji.sticker.mix.ui.create_emoji;

import androidx.lifecycle.Observer;

import com.zenneza.emoji.sticker.mix.ui.no_internet.EmNoInternetActivity;
import com.zenneza.emoji.sticker.mix.ui.splash.EmSplashActivity;

import base.BaseActivity;

import kotlin.jvm.functions.Function1;

// Shared observer; kind selects which handler runs.
public final class ChangeObserver implements Observer {
  /**
   * Set once in the constructor, and the target passed with it must match the type this kind casts
   * to, or onChanged throws ClassCastException.
   */
  public final int kind;

  public final Object target;

  @Override
  public final void onChanged(Object value) {
    switch (kind) {
      case 0:
        ((Function1) this.target).invoke(value);
        return;
      case 1:
      {
        Function1 callback = (Function1) this.target;
        callback.invoke(value);
        return;
      }
      case 2:
      {
        Function1 callback = (Function1) this.target;
        callback.invoke(value);
        return;
      }
      default:
      {
        BaseActivity activity = (EmSplashActivity) this.target;
        Boolean connected = (Boolean) value;
        if (!connected) {
          activity.goTo(activity, EmNoInternetActivity.class);
        }
        return;
      }
    }
  }

  public ChangeObserver(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }
}
