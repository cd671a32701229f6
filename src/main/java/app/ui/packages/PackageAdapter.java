/*
 * RecyclerView list adapter for package rows. Each row shows the package image through Glide, the
 * package name and a check mark that follows the selected flag. A tap on the image goes to a
 * PackageClickListener tied to the row's model and holder. itemListener must be assigned before
 * any row binds.
 */
package app.ui.packages;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PackageItemBinding;
import com.bumptech.glide.Glide;
import com.zenneza.emoji.sticker.mix.model.PackageModel;
import com.zenneza.emoji.sticker.mix.utils.extensions.ViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import listener.ItemSelectionListener;

public final class PackageAdapter extends ListAdapter {
    public ItemSelectionListener itemListener;

    public PackageAdapter() {
        // This item callback decides how DiffUtil compares old and new lists when one is
        // submitted.
        super(new AsyncDifferConfig.Builder(new DiffUtil.ItemCallback() {
            @Override
            public final boolean areContentsTheSame(Object oldItem, Object newItem) {
                PackageModel oldModel = (PackageModel) oldItem;
                PackageModel newModel = (PackageModel) newItem;
                Intrinsics.checkNotNullParameter(oldModel, "oldItem");
                Intrinsics.checkNotNullParameter(newModel, "newItem");
                // Contents are compared by PackageModel equality. DiffUtil only asks this for
                // items reported as the same, which never happens here.
                return Intrinsics.areEqual(oldModel, newModel);
            }

            @Override
            public final boolean areItemsTheSame(Object oldItem, Object newItem) {
                PackageModel oldModel = (PackageModel) oldItem;
                PackageModel newModel = (PackageModel) newItem;
                Intrinsics.checkNotNullParameter(oldModel, "oldItem");
                Intrinsics.checkNotNullParameter(newModel, "newItem");
                // Returning false for every pair makes DiffUtil treat every row as a new item. A
                // diffed change therefore replaces rows instead of updating them in place.
                return false;
            }
        }).build());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        PackageItemBinding itemBinding = PackageItemBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new PackageViewHolder(itemBinding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        PackageModel packageModel = (PackageModel) item;
        ItemSelectionListener itemSelectionListener = this.itemListener;
        // A null itemListener throws here, so it has to be set before the list is shown.
        Intrinsics.checkNotNull(itemSelectionListener);
        // The check mark is set on every bind, both show and hide, because recycled holders keep
        // the state of the row they showed before.
        if (packageModel.isSelected()) {
            ImageView imageView = ((PackageViewHolder) holder).binding.imgSelected;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.imgSelected");
            ViewExtensionsKt.show(imageView);
        } else {
            ImageView imageView = ((PackageViewHolder) holder).binding.imgSelected;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.imgSelected");
            ViewExtensionsKt.hide(imageView);
        }
        // Glide loads the package URI into the row image. A fresh click listener is then attached,
        // bound to this position's model and holder.
        Glide.with(holder.itemView.getContext()).load(packageModel.getUri()).into(((PackageViewHolder) holder).binding.image);
        ((PackageViewHolder) holder).binding.tvNewPackage.setText(packageModel.getPackageName());
        ((PackageViewHolder) holder).binding.image.setOnClickListener(new PackageClickListener(itemSelectionListener, packageModel, (PackageViewHolder) holder));
    }

    /**
     * Holds the inflated item binding so binding and clicks can reach imgSelected, image and
     * tvNewPackage directly.
     */
    public final class PackageViewHolder extends RecyclerView.ViewHolder {
        public final PackageItemBinding binding;

        public PackageViewHolder(PackageItemBinding packageItemBinding) {
            super(packageItemBinding.getRoot());
            this.binding = packageItemBinding;
        }
    }
}
