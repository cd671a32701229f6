/*
 * Handles taps for three views chosen by kind. Kind 0 swaps the text dialog's tab icons with Glide
 * and shows the colour list. Kind 1 passes the row's PackageModel to the adapter's onItemClick.
 * Every other kind toggles the storage switch on EmPermissionActivity: it turns the switch off
 * directly, or, when turning it on, first asks for whichever permission set the SDK level needs.
 * target and argument carry the objects each kind casts to.
 */
package com.zenneza.emoji.sticker.mix.ui.create_emoji;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.model.PackageModel;
import com.zenneza.emoji.sticker.mix.ui.permission.EmPermissionActivity;
import com.zenneza.emoji.sticker.mix.utils.extensions.ViewExtensionsKt;

import androidx.core.content.ContextCompat;

import app.databinding.PermissionBinding;
import app.databinding.TextEditBinding;

import app.creation.listeners.PackageAdapter;

// Shared click listener; kind selects which handler runs.
public final class CreateEmojiClickListener implements View.OnClickListener {
  /**
   * Kind 0 expects an EmCreateEmojiActivity with a TextEditBinding, 1 a PackageAdapter with a
   * PackageModel, and any other value an EmPermissionActivity with a PermissionBinding.
   */
  public final int kind;

  public final Object target;

  public final Object argument;

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0:
      {
        // The text dialog's colour tab: its icon on, the font tab's off, the colour list shown.
        EmCreateEmojiActivity activity = (EmCreateEmojiActivity) this.target;
        TextEditBinding binding = (TextEditBinding) this.argument;
        Glide.with(activity).load(R.drawable.ic_text_font_unselected).into(binding.btnTextFont);
        Glide.with(activity).load(R.drawable.ic_color_picker_selected).into(binding.btnColorPicker);
        ViewExtensionsKt.hide(binding.rcvTextFont);
        ViewExtensionsKt.show(binding.rcvTextColor);
        return;
      }
      case 1:
      {
        PackageAdapter adapter = (PackageAdapter) this.target;
        PackageModel packageModel = (PackageModel) this.argument;
        adapter.onItemClick.invoke(packageModel);
        return;
      }
      default:
      {
        EmPermissionActivity activity = (EmPermissionActivity) this.target;
        PermissionBinding binding = (PermissionBinding) this.argument;
        // Switching off needs no permission call: the flag is cleared and the unchecked icon is
        // set on the argument binding's switch.
        if (activity.storagePermissionGranted) {
          activity.storagePermissionGranted = false;
          ImageView switchView = binding.imgStorageSwitch;
          switchView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_switch_unchecked));
        } else {
          // Request any missing permissions before turning the switch on
          if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            // checkSelfPermission returns PERMISSION_GRANTED when granted, so any other result means
            // a permission is missing.
            if (activity.checkSelfPermission(activity.readExternalStorage) != PackageManager.PERMISSION_GRANTED
                || activity.checkSelfPermission(activity.writeExternalStorage) != PackageManager.PERMISSION_GRANTED) {
              // The flag stays false and the switch icon is left unchanged, while both storage
              // permissions are requested under storageRequestCode.
              activity.storagePermissionGranted = false;
              activity.requestPermissions(new String[]{activity.readExternalStorage, activity.writeExternalStorage}, activity.storageRequestCode);
              return;
            }
          } else if (activity.checkSelfPermission(activity.readMediaAudio) != PackageManager.PERMISSION_GRANTED
              || activity.checkSelfPermission(activity.readMediaImages) != PackageManager.PERMISSION_GRANTED
              || activity.checkSelfPermission(activity.readMediaVideo) != PackageManager.PERMISSION_GRANTED) {
            // From API 33 the three media permissions replace the storage pair, and if any one is
            // missing, all three are requested together.
            activity.storagePermissionGranted = false;
            activity.requestPermissions(new String[]{activity.readMediaAudio, activity.readMediaImages, activity.readMediaVideo}, activity.storageRequestCode);
            return;
          }
          // Reached only when every permission needed for this SDK level is already granted.
          activity.storagePermissionGranted = true;
          ImageView switchView = activity.getBinding().imgStorageSwitch;
          switchView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_switch_checked));
          // Disabling the switch stops further taps, so once it is on it cannot be turned off from
          // here.
          activity.getBinding().imgStorageSwitch.setEnabled(false);
        }
        return;
      }
    }
  }

  public CreateEmojiClickListener(int kind, Object target, Object argument) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }
}
