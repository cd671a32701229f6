/*
 * Toggles a package's selection when its row is tapped and keeps activity.recentPackages in step.
 * The add button is enabled and tinted only while at least one package is picked.
 */
package app.ui.packages;

import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.model.PackageModel;
import com.zenneza.emoji.sticker.mix.ui.emoji.EmEmojiActivity;
import app.databinding.BottomSheetPackageBinding;
import listener.ItemSelectionListener;

public final class EmojiSelectionListener implements ItemSelectionListener {
    public final EmEmojiActivity activity;
    public final BottomSheetPackageBinding binding;

    public EmojiSelectionListener(EmEmojiActivity emEmojiActivity, BottomSheetPackageBinding bottomSheetPackageBinding) {
        this.activity = emEmojiActivity;
        this.binding = bottomSheetPackageBinding;
    }

    @Override
    public final void onSelect(PackageModel packageModel) {
        // The selected flag and the recentPackages list change together, so the list holds exactly
        // the packages marked selected.
        if (!packageModel.isSelected()) {
            packageModel.setSelected(true);
            this.activity.recentPackages.add(packageModel);
        } else {
            packageModel.setSelected(false);
            this.activity.recentPackages.remove(packageModel);
        }
        // The button state is decided from the list after the toggle; for example, deselecting the
        // only pick leaves it empty and disables the button.
        if (!this.activity.recentPackages.isEmpty()) {
            this.binding.btnAdd.setEnabled(true);
            this.binding.btnAdd.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this.activity, R.color.spiro_disco_ball)));
            return;
        }
        this.binding.btnAdd.setEnabled(false);
        this.binding.btnAdd.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this.activity, R.color.quick_silver)));
    }
}
