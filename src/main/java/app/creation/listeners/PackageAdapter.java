package app.creation.listeners;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemBaseBinding;

import com.bumptech.glide.Glide;
import com.zenneza.emoji.sticker.mix.model.PackageModel;
import com.zenneza.emoji.sticker.mix.ui.create_emoji.CreateEmojiClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import listener.PackageMenuListener;

/**
 * The rows of the packages list: the package's image and name; a tap on the row reports the
 * package to the callback given at construction, a tap on its more button to menuListener.
 */
public final class PackageAdapter extends ListAdapter {
    public final Function1<PackageModel, Unit> onItemClick;
    /**
     * Read at bind time and captured per row, so rows bound before it is set keep the older value.
     */
    public PackageMenuListener menuListener;

    public PackageAdapter(Function1 onItemClick) {
        // The differ config computes list diffs off the main thread, so rows change some time
        // after submitList returns.
        super(new AsyncDifferConfig.Builder(new PackageDiffCallback()).build());
        this.onItemClick = onItemClick;
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemBaseBinding binding;

        public ItemViewHolder(ItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Not attached to the parent, because RecyclerView adds the row itself.
        return new ItemViewHolder(ItemBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        // Raw ListAdapter, so the item is cast; every item must be a PackageModel.
        final PackageModel packageModel = (PackageModel) getItem(position);
        holder.binding.titleText.setText(packageModel.getPackageName());
        Glide.with(holder.itemView.getContext()).load(packageModel.getUri()).into(holder.binding.secondImage);
        // Holders are recycled, so both listeners are set again on each bind, and a row never
        // reports a package it showed earlier.
        holder.itemView.setOnClickListener(new CreateEmojiClickListener(1, this, packageModel));
        holder.binding.btnMore.setOnClickListener(new MoreClickListener(menuListener, packageModel, holder));
    }
}
