/*
 * Reacts to each UIState from the import started by AddToPackageAction. Loading shows the progress
 * dialog. Success gives every picked package in activity.packages the new image URI, clears the
 * picks, makes this emoji the only entry in the shared Constant emoji list and shows an ad whose
 * callback moves on. Failure deselects the picks, redraws the list, disables the add button and
 * shows the error message.
 */
package app.ui.packages;

import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.model.EmojiModel;
import com.zenneza.emoji.sticker.mix.ui.emoji.EmEmojiActivity;
import com.zenneza.emoji.sticker.mix.utils.Constant;
import com.zenneza.emoji.sticker.mix.utils.UIState;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lvt.ads.util.AppAdManager;
import app.databinding.BottomSheetPackageBinding;
import app.ui.dialog.LoadingDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.ArrayList;

public final class AddToPackageObserver extends Lambda implements Function1 {
    public final EmEmojiActivity activity;
    public final PackageAdapter adapter;
    public final BottomSheetPackageBinding binding;
    public final LoadingDialog progressDialog;
    public final BottomSheetDialog sheet;
    public final String uri;

    public AddToPackageObserver(LoadingDialog loadingDialog, BottomSheetDialog bottomSheetDialog, EmEmojiActivity emEmojiActivity, String uri, PackageAdapter packageAdapter, BottomSheetPackageBinding bottomSheetPackageBinding) {
        super(1);
        this.progressDialog = loadingDialog;
        this.sheet = bottomSheetDialog;
        this.activity = emEmojiActivity;
        this.uri = uri;
        this.adapter = packageAdapter;
        this.binding = bottomSheetPackageBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        UIState state = (UIState) obj;
        if (state instanceof UIState.Loading) {
            this.progressDialog.show();
        } else if (state instanceof UIState.Success) {
            this.progressDialog.dismiss();
            this.sheet.dismiss();
            int size = this.activity.recentPackages.size();
            for (int i = 0; i < size; i++) {
                EmEmojiActivity emEmojiActivity = this.activity;
                // Each entry of recentPackages must also be in packages, found by PackageModel
                // equality; otherwise indexOf returns -1 and get fails.
                int index = emEmojiActivity.packages.indexOf(emEmojiActivity.recentPackages.get(i));
                this.activity.packages.get(index).setUri(this.uri);
                this.activity.packages.get(index).setSelected(false);
            }
            // The list is cleared only after the loop, so the size read before it stays valid for
            // every step.
            this.activity.recentPackages.clear();
            // The shared emoji list is emptied and then given just this emoji, so it holds exactly
            // one item afterwards.
            Constant.INSTANCE.getEmojis().clear();
            ArrayList<EmojiModel> emojis = Constant.INSTANCE.getEmojis();
            EmojiModel emoji = this.activity.emojiModel;
            if (emoji != null) {
                emojis.add(emoji);
                // NextActionCallback opens the success screen when the ad flow calls onNextAction.
                AppAdManager.getInstance().showAd(this.activity, new NextActionCallback(this.activity));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("emoji");
                throw null;
            }
        } else if (state instanceof UIState.Failure) {
            this.progressDialog.dismiss();
            int size = this.activity.recentPackages.size();
            for (int i = 0; i < size; i++) {
                EmEmojiActivity emEmojiActivity = this.activity;
                int index = emEmojiActivity.packages.indexOf(emEmojiActivity.recentPackages.get(i));
                this.activity.packages.get(index).setSelected(false);
            }
            // On failure the sheet stays open, unlike on success, so the rows are resubmitted and
            // redrawn to drop their selection marks.
            this.adapter.submitList(this.activity.packages);
            this.adapter.notifyDataSetChanged();
            this.activity.recentPackages.clear();
            // With no picks left, the add button is disabled and greyed, the same empty-selection
            // look that EmojiSelectionListener sets.
            this.binding.btnAdd.setEnabled(false);
            this.binding.btnAdd.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this.activity, R.color.quick_silver)));

            // The failure message is placed between a string resource and a closing full stop.
            this.activity.notify(this.activity.getString(R.string.text_exists_1) + ((UIState.Failure) state).getMessage() + ".");
        }
        return Unit.INSTANCE;
    }
}
