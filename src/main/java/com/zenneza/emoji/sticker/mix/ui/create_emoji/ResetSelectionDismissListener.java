package com.zenneza.emoji.sticker.mix.ui.create_emoji;

import android.content.DialogInterface;
import android.view.View;

import com.zenneza.emoji.sticker.mix.ui.creation_detail.EmCreationDetailActivity;
import com.zenneza.emoji.sticker.mix.ui.emoji.EmEmojiActivity;
import com.zenneza.emoji.sticker.mix.ui.mixer.EmMixerActivity;
import com.zenneza.emoji.sticker.mix.utils.Utils;

import base.BaseActivity;

import app.databinding.ResultBindingBase;

// Shared dismiss listener; kind selects which handler runs.
public final class ResetSelectionDismissListener implements DialogInterface.OnDismissListener {
  /**
   * 0 restores the editor after its result dialog, 1 and 2 act in place, any value from 3 up
   * delegates to the mixer's handler.
   */
  public final int kind;

  public final BaseActivity host;

  @Override
  public final void onDismiss(DialogInterface dialog) {
    switch (kind) {
      case 0:
      {
        // The result dialog: the banner and the immersive flags come back.
        EmCreateEmojiActivity activity = (EmCreateEmojiActivity) this.host;
        activity.getBinding().includeBanner.setVisibility(View.VISIBLE);
        Utils.INSTANCE.initView(activity);
        return;
      }
      case 1:
      {
        EmCreationDetailActivity activity = (EmCreationDetailActivity) this.host;
        // Unmark every selected item, then clear the selection
        int size = activity.selectedPackages.size();
        for (int i = 0; i < size; i++) {
          // Each selected package is assumed to be in packages; if one is not, indexOf returns -1 and
          // get throws.
          int indexOf = activity.packages.indexOf(activity.selectedPackages.get(i));
          activity.packages.get(indexOf).setSelected(false);
        }
        // Clearing comes after the loop because the loop reads selectedPackages by index.
        activity.selectedPackages.clear();
        return;
      }
      case 2:
      {
        BaseActivity activity = (EmEmojiActivity) this.host;
        Utils.INSTANCE.initView(activity);
        ((ResultBindingBase) activity.getBinding()).includeBanner.setVisibility(View.VISIBLE);
        return;
      }
      default:
        ((EmMixerActivity) this.host).onResume();
        return;
    }
  }

  public ResetSelectionDismissListener(BaseActivity host, int kind) {
    this.kind = kind;
    this.host = host;
  }
}
