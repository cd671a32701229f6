/*
 * Shows accessory pictures in a RecyclerView and reports which one was tapped. The ListAdapter
 * base class diffs each new list by path and by model equality. It then asks onCreateViewHolder
 * for a row built from the accessory layout. onBindViewHolder passes the item and its position to
 * AccessoryVH.bindData, which loads the picture with Glide and wires the tap to the callback given
 * to the constructor.
 */
package com.zenneza.emoji.sticker.mix.ui.create_emoji.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.model.AccessoryModel;

import app.databinding.EmojiItemBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class AccessoryAdapter extends ListAdapter<AccessoryModel, AccessoryAdapter.AccessoryVH> {

    /**
     * Called with the tapped model and the position its row had when it was last bound.
     */
    private final Function2<AccessoryModel, Integer, Unit> onItemClick;

    public AccessoryAdapter(@NotNull Function2<? super AccessoryModel, ? super Integer, Unit> onItemClick) {
        // The diff callback runs on a background thread through AsyncDifferConfig, so the two
        // checks below must not touch views.
        super(new AsyncDifferConfig.Builder(new DiffUtil.ItemCallback<AccessoryModel>() {
            @Override
            public boolean areItemsTheSame(@NotNull AccessoryModel oldItem,
                                           @NotNull AccessoryModel newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Rows count as the same item when their paths match: if a list [a, b] becomes [b,
                // a] by path, the rows are moved rather than recreated.
                return Intrinsics.areEqual(oldItem.getPath(), newItem.getPath());
            }

            @Override
            public boolean areContentsTheSame(@NotNull AccessoryModel oldItem,
                                              @NotNull AccessoryModel newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Uses the model's equals, so an item with the same path but other fields changed
                // is rebound in place.
                return Intrinsics.areEqual(oldItem, newItem);
            }
        }).build());
        // The cast only narrows the wildcard generics; the stored function is the one passed in.
        this.onItemClick = (Function2<AccessoryModel, Integer, Unit>) onItemClick;
    }

    @Override
    public void onBindViewHolder(@NotNull AccessoryVH holder,
                                 int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        AccessoryModel item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bindData(item, position);
    }

    @NotNull
    @Override
    public AccessoryVH onCreateViewHolder(@NotNull ViewGroup parent,
                                          int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.em_item_accessory,
                parent,
                false);
        int viewId = R.id.img;
        // The row layout must contain an ImageView with id img; if it does not, creation fails
        // with a NullPointerException naming that resource.
        ImageView img = ViewBindings.findChildViewById(view, viewId);
        if (img == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        // Assumes the layout root is a ConstraintLayout; it becomes the binding root.
        ConstraintLayout binding = (ConstraintLayout) view;
        return new AccessoryVH(new EmojiItemBinding(binding, img));
    }

    public final class AccessoryVH extends RecyclerView.ViewHolder {

        private final EmojiItemBinding binding;

        public AccessoryVH(@NotNull EmojiItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;

        }

        public final void bindData(@NotNull final AccessoryModel accessoryModel,
                                   final int position) {
            Intrinsics.checkNotNullParameter(accessoryModel, "accessoryModel");

            // The listener is set again on every bind, so a recycled holder reports its current
            // model together with the position captured at bind time.
            itemView.setOnClickListener(view -> {
                Intrinsics.checkNotNullParameter(AccessoryAdapter.this, "this$0");
                Intrinsics.checkNotNullParameter(accessoryModel, "$accessoryModel");
                onItemClick.invoke(accessoryModel, position);
            });

            EmojiItemBinding itemBinding = binding;

            // Glide is tied to the row's context and replaces whatever picture a recycled row
            // showed; the path string is given to Glide unchanged.
            Glide.with(itemView.getContext())
                    .load(accessoryModel.getPath())
                    .into(itemBinding.img);


        }

    }

}
