/*
 * Refreshes a screen when a dialog closes, chosen by kind. Kind 0 re-runs the editor's onResume, 1
 * rebuilds the creations list and shows the banner, and any other value reapplies Utils.initView
 * to the settings screen.
 */
package com.zenneza.emoji.sticker.mix.ui.create_emoji;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenneza.emoji.sticker.mix.ui.creation.EmMyCreationActivity;
import com.zenneza.emoji.sticker.mix.ui.settings.EmSettingsActivity;
import com.zenneza.emoji.sticker.mix.utils.Utils;
import com.zenneza.emoji.sticker.mix.utils.extensions.ViewExtensionsKt;

import base.BaseActivity;


// Shared dismiss listener; kind selects which handler runs.
public final class RefreshOnDismissListener implements DialogInterface.OnDismissListener {
  /**
   * The host must be the activity class this kind casts to, or onDismiss throws
   * ClassCastException.
   */
  public final int kind;

  public final BaseActivity host;

  @Override
  public final void onDismiss(DialogInterface dialog) {
    switch (kind) {
      case 0:
        ((EmCreateEmojiActivity) this.host).onResume();
        return;
      case 1:
      {
        EmMyCreationActivity activity = (EmMyCreationActivity) this.host;
        activity.getAdapter().submitList(activity.packages);
        Log.e("Dunno", activity.packages.toString());
        // Forces every row to redraw, whatever submitList did with the passed list.
        activity.getAdapter().notifyDataSetChanged();
        // Only a non-empty list flips the views, and with zero packages the list and the empty
        // layout keep their current visibility.
        if (activity.packages.size() > 0) {
          RecyclerView recyclerView = activity.getBinding().rcv;
          ViewExtensionsKt.show(recyclerView);
          LinearLayoutCompat layoutEmpty = activity.getBinding().layoutEmpty;
          ViewExtensionsKt.hide(layoutEmpty);
        }
        activity.getBinding().includeBanner.setVisibility(View.VISIBLE);
        activity.onResume();
        return;
      }
      default:
      {
        EmSettingsActivity activity = (EmSettingsActivity) this.host;
        Utils.INSTANCE.initView(activity);
        return;
      }
    }
  }

  public RefreshOnDismissListener(BaseActivity host, int kind) {
    this.kind = kind;
    this.host = host;
  }
}
