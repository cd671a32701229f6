/*
 * DiffUtil item callback for package lists: two entries are the same item when their package names
 * match, and have the same contents when the PackageModel objects are equal.
 */
package app.creation.listeners;

import androidx.recyclerview.widget.DiffUtil;

import com.zenneza.emoji.sticker.mix.model.PackageModel;

import kotlin.jvm.internal.Intrinsics;

public final class PackageDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        PackageModel oldItem2 = (PackageModel) oldItem;
        PackageModel newItem2 = (PackageModel) newItem;
        Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
        Intrinsics.checkNotNullParameter(newItem2, "newItem");
        return Intrinsics.areEqual(oldItem2, newItem2);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        PackageModel oldItem2 = (PackageModel) oldItem;
        PackageModel newItem2 = (PackageModel) newItem;
        Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
        Intrinsics.checkNotNullParameter(newItem2, "newItem");
        // A package that keeps its name but changes any field that equality compares counts as the
        // same row with new contents, so the row is rebound rather than moved.
        return Intrinsics.areEqual(oldItem2.getPackageName(), newItem2.getPackageName());
    }
}
