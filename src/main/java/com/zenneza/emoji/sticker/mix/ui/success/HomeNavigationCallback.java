/*
 * Finishes the Home button's interstitial flow: when onNextAction fires, it opens EmHomeActivity
 * and then calls finishAffinity, removing the success screen and the activities beneath it in the
 * task.
 */
package com.zenneza.emoji.sticker.mix.ui.success;

import callback.AdCallback;

import com.zenneza.emoji.sticker.mix.ui.home.EmHomeActivity;

public final class HomeNavigationCallback extends AdCallback {
  public final EmSuccessActivity activity;

  public HomeNavigationCallback(EmSuccessActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onNextAction() {
    super.onNextAction();
    this.activity.goTo(this.activity, EmHomeActivity.class);
    this.activity.finishAffinity();
  }
}
