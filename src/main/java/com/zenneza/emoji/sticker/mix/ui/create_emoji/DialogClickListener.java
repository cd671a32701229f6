/*
 * Routes a tap by kind. Kind 0 calls the editor's handleBack, 1 calls the mixer's handleReload,
 * and any other value dismisses the target Dialog.
 */
package com.zenneza.emoji.sticker.mix.ui.create_emoji;

import android.app.Dialog;
import android.view.View;

import com.zenneza.emoji.sticker.mix.ui.mixer.EmMixerActivity;

// Shared click listener; kind selects which handler runs.
public final class DialogClickListener implements View.OnClickListener {
  /**
   * Chosen at construction together with the target, and a mismatch throws ClassCastException on
   * click.
   */
  public final int kind;

  public final Object target;

  public DialogClickListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0:
        ((EmCreateEmojiActivity) this.target).handleBack();
        return;
      case 1:
        ((EmMixerActivity) this.target).handleReload();
        return;
      default:
      {
        Dialog dialog = (Dialog) this.target;
        dialog.dismiss();
        return;
      }
    }
  }
}
