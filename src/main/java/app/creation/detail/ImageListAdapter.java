/*
 * RecyclerView list adapter that shows one image per EmojiLocal item. Items are diffed by
 * EmojiDiffCallback through an AsyncDifferConfig, and each row is an ItemViewHolder wrapping an
 * EmojiItemBinding. Binding a row loads the item's uri into the row image with Glide and attaches
 * a click listener built from this adapter and the item. The click callback given to the
 * constructor is kept in onItemClick.
 */
package app.creation.detail;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EmojiItemBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.zenneza.emoji.sticker.mix.ui.creation_detail.ShowBottomSheetLambda;

import entity.EmojiLocal;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ImageListAdapter extends ListAdapter {
    public final Function1<EmojiLocal, Unit> onItemClick;

    public ImageListAdapter(ShowBottomSheetLambda onItemClick) {
        // AsyncDifferConfig computes list diffs on a background executor, so submitted lists are
        // compared off the main thread.
        super(new AsyncDifferConfig.Builder(new EmojiDiffCallback()).build());
        this.onItemClick = onItemClick;
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final EmojiItemBinding binding;

        public ItemViewHolder(EmojiItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ItemViewHolder(EmojiItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        EmojiLocal emoji = (EmojiLocal) item;
        View itemView = holder.itemView;
        ImageListAdapter adapter = ImageListAdapter.this;
        // A new listener is set on every bind, so a recycled row reports the emoji now at its
        // position and not the one it showed before.
        itemView.setOnClickListener(new ClickDispatcher(0, adapter, emoji));
        RequestManager requestManager = Glide.with(holder.itemView.getContext());
        Uri uri = Uri.parse(emoji.uri);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
        requestManager.load(uri).into(holder.binding.img);
    }
}
