package com.zenneza.emoji.sticker.mix.ui.create_emoji;

import android.content.DialogInterface;
import android.view.View;

import com.zenneza.emoji.sticker.mix.ui.creation_detail.EmCreationDetailActivity;
import com.zenneza.emoji.sticker.mix.ui.emoji.EmEmojiActivity;

import base.BaseActivity;


// Shared dismiss listener; kind selects which handler runs.
public final class ClearSelectionDismissListener implements DialogInterface.OnDismissListener {
  /**
   * 0 drops the editor's picked packages, 1 re-runs onResume, any other value clears the EmEmojiActivity selection.
   */
  public final int kind;

  public final BaseActivity host;

  @Override
  public final void onDismiss(DialogInterface dialog) {
    switch (kind) {
      case 0:
      {
        // The package dialog: the packages picked in it are dropped.
        EmCreateEmojiActivity activity = (EmCreateEmojiActivity) host;
        activity.getSelectedPackages().clear();
        activity.onResume();
        return;
      }
      case 1:
      {
        EmCreationDetailActivity activity = (EmCreationDetailActivity) host;
        activity.onResume();
        return;
      }
      default:
      {
        EmEmojiActivity activity = (EmEmojiActivity) host;
        // Unmark every selected item, then clear the selection
        int size = activity.recentPackages.size();
        // Every selected package must still be in packages, or indexOf gives -1 and get throws.
        for (int i = 0; i < size; i++) {
          int indexOf = activity.packages.indexOf(activity.recentPackages.get(i));
          activity.packages.get(indexOf).setSelected(false);
        }
        activity.recentPackages.clear();
        // onResume runs after the selection is cleared, so the refresh sees no selected items.
        activity.onResume();
        activity.getBinding().includeBanner.setVisibility(View.VISIBLE);
        return;
      }
    }
  }

  public ClearSelectionDismissListener(BaseActivity host, int kind) {
    this.kind = kind;
    this.host = host;
  }
}
