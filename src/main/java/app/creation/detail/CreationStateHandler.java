/*
 * Handles each UIState emitted while the emoji is imported into packages. Loading only shows the
 * shared loader. Success and Failure both dismiss it, reset the selection flag on every selected
 * package, and empty activity.selectedPackages, so the activity's package lists are shared state
 * mutated here. Success also sets package uris, caches the emoji's bitmap and hands navigation to
 * an ad callback. Failure instead refreshes the adapter and disables the add button. States of any
 * other type are ignored.
 */
package app.creation.detail;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.model.EmojiModel;
import com.zenneza.emoji.sticker.mix.model.PackageModel;
import com.zenneza.emoji.sticker.mix.ui.creation_detail.EmCreationDetailActivity;
import com.zenneza.emoji.sticker.mix.utils.Constant;
import com.zenneza.emoji.sticker.mix.utils.StorageUtil;
import com.zenneza.emoji.sticker.mix.utils.UIState;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lvt.ads.util.AppAdManager;

import entity.EmojiLocal;
import app.databinding.BottomSheetPackageBinding;
import app.ui.dialog.LoadingDialog;
import app.ui.packages.PackageAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Reacts to the state of adding the emoji to the selected packages:
// shows the loader, and on success moves on to the success screen;
// on failure resets the selection and reports the message.
public final class CreationStateHandler extends Lambda implements Function1 {
    /**
     * The same dialog is shown on Loading and dismissed on Success or Failure.
     */
    public final LoadingDialog loader;
    public final EmCreationDetailActivity activity;
    public final BottomSheetDialog bottomSheet;
    public final PackageAdapter adapter;
    public final BottomSheetPackageBinding binding;

    public CreationStateHandler(LoadingDialog loader,
                              EmCreationDetailActivity activity,
                              BottomSheetDialog bottomSheet,
                              PackageAdapter adapter,
                              BottomSheetPackageBinding binding) {
        super(1);
        this.loader = loader;
        this.activity = activity;
        this.bottomSheet = bottomSheet;
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public Object invoke(Object input) {
        // The cast is unchecked, so a value that is not a UIState throws ClassCastException.
        UIState state = (UIState) input;
        if (state instanceof UIState.Loading) {
            loader.show();
            return Unit.INSTANCE;
        }
        if (state instanceof UIState.Success) {
            loader.dismiss();
            // The banner include is made visible only in the success branch.
            activity.getBinding().includeBanner
                    .setVisibility(View.VISIBLE);
            bottomSheet.dismiss();
            // Point each selected package at the emoji's uri and clear
            // its selection.
            int n = activity.selectedPackages.size();
            // Each selected package must also be in activity.packages, because indexOf matches by
            // equals. For example, selected [B] with packages [A, B, C] gives pos 1.
            for (int i = 0; i < n; i++) {
                int pos = activity.packages.indexOf(
                        activity.selectedPackages.get(i));
                PackageModel pkg = activity.packages.get(pos);
                EmojiLocal emoji = activity.emoji;
                if (emoji == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("emoji");
                    throw null;
                }
                pkg.setUri(emoji.uri);
                activity.packages.get(pos).setSelected(false);
            }
            // This clear must come after the loop, which reads selectedPackages by index up to the
            // n taken earlier.
            activity.selectedPackages.clear();
            // The shared list is emptied first. After this branch it holds only this emoji's
            // model, or nothing if no bitmap could be loaded.
            Constant.INSTANCE.getEmojis().clear();
            // Keep the emoji's bitmap in Constant.getEmojis() for the
            // next screen.
            StorageUtil storage = StorageUtil.INSTANCE;
            EmojiLocal current = activity.emoji;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("emoji");
                throw null;
            }
            android.net.Uri uri = android.net.Uri
                    .parse(current.uri);
            Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
            // When uriToBitmap returns null, nothing is added, but the ad and navigation still
            // follow.
            android.graphics.Bitmap bitmap =
                    storage.uriToBitmap(activity, uri);
            if (bitmap != null) {
                EmojiLocal saved = activity.emoji;
                if (saved == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("emoji");
                    throw null;
                }
                String emojiName = saved.name;
                EmojiModel em = new EmojiModel(emojiName, bitmap);
                Constant.INSTANCE.getEmojis().add(em);
            }
            // Show an ad, then navigate via SuccessNavAction.
            AppAdManager.getInstance()
                    .showAd(activity, new SuccessNavAction(activity));
            return Unit.INSTANCE;
        }
        if (state instanceof UIState.Failure) {
            loader.dismiss();
            // This uses the same lookup as the success branch, but only the selection flag is
            // reset; package uris stay unchanged.
            int n = activity.selectedPackages.size();
            for (int i = 0; i < n; i++) {
                int pos = activity.packages.indexOf(
                        activity.selectedPackages.get(i));
                activity.packages.get(pos).setSelected(false);
            }
            adapter.submitList(activity.packages);
            // notifyDataSetChanged rebinds every row so the cleared flags on the same PackageModel
            // objects are drawn.
            adapter.notifyDataSetChanged();
            activity.selectedPackages.clear();
            // With the selection now empty, the add button is disabled and tinted quick_silver.
            binding.btnAdd.setEnabled(false);
            android.content.res.ColorStateList tint =
                    android.content.res.ColorStateList.valueOf(
                            ContextCompat.getColor(activity, R.color.quick_silver));
            binding.btnAdd.setBackgroundTintList(tint);
            // The text is text_exists_1 followed by the failure message and a full stop, for
            // example prefix + "Pack A" + ".".
            activity.notify(activity
                    .getString(R.string.text_exists_1) +
                    ((UIState.Failure) state).getMessage() + ".");
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
