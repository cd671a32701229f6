/*
 * Toggles a package's selected state when it is picked in the package sheet and keeps the
 * activity's selectedPackages in step. It enables the add button only while something is selected.
 */
package app.creation.detail;

import android.content.res.ColorStateList;

import app.databinding.BottomSheetPackageBinding;

import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.model.PackageModel;
import com.zenneza.emoji.sticker.mix.ui.creation_detail.EmCreationDetailActivity;

import androidx.core.content.ContextCompat;

import listener.ItemSelectionListener;

public final class PackageSelectListener implements ItemSelectionListener {

    public final EmCreationDetailActivity activity;

    public final BottomSheetPackageBinding binding;

    public PackageSelectListener(EmCreationDetailActivity activity, BottomSheetPackageBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onSelect(PackageModel packageModel) {
        // Each call flips the flag, so a second pick of the same package deselects it and removes
        // it again.
        if (!packageModel.isSelected()) {
            packageModel.setSelected(true);
            this.activity.selectedPackages.add(packageModel);
        } else {
            packageModel.setSelected(false);
            this.activity.selectedPackages.remove(packageModel);
        }
        // Example: selecting A and B, then deselecting A, leaves one entry, so the button stays
        // enabled with the spiro_disco_ball tint; deselecting B empties it, disabling the button
        // and tinting it quick_silver.
        if (!this.activity.selectedPackages.isEmpty()) {
            this.binding.btnAdd.setEnabled(true);
            this.binding.btnAdd.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this.activity, R.color.spiro_disco_ball)));
        } else {
            this.binding.btnAdd.setEnabled(false);
            this.binding.btnAdd.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this.activity, R.color.quick_silver)));
        }
    }
}
