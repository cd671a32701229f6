/*
 * Shows a list of default pictures in a RecyclerView, with one row highlighted as selected. Lists
 * are diffed by path and equality as in the other adapters. A tap on a row makes it the new
 * selection in the shared selectedItem field, rebinds the old and new rows so their backgrounds
 * swap, and then calls the callback. bindData loads each path as a Uri with Glide and picks the
 * selected or unselected background from selectedItem.
 */
package com.zenneza.emoji.sticker.mix.ui.create_emoji.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.model.AccessoryModel;

import app.databinding.EmojiPreviewBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class DefaultAdapter extends ListAdapter<AccessoryModel, DefaultAdapter.DefaultVH> {

    private final Function2<AccessoryModel, Integer, Unit> onItemClick;

    /**
     * Position of the highlighted row, shared by all holders. As an int field it starts at 0, so
     * the first row shows bg_selected until another row is tapped; only the click handler changes
     * it.
     */
    private int selectedItem;

    public DefaultAdapter(@NotNull Function2<? super AccessoryModel, ? super Integer, Unit> onItemClick) {
        super(new AsyncDifferConfig.Builder(new DiffUtil.ItemCallback<AccessoryModel>() {
            @Override
            public boolean areItemsTheSame(@NotNull AccessoryModel oldItem,
                                           @NotNull AccessoryModel newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Same identity rule as in the accessory list: equal paths mean the same row.
                return Intrinsics.areEqual(oldItem.getPath(), newItem.getPath());

            }

            @Override
            public boolean areContentsTheSame(@NotNull AccessoryModel oldItem,
                                              @NotNull AccessoryModel newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Content equality relies on the model's equals.
                return Intrinsics.areEqual(oldItem, newItem);
            }
        }).build());
        // The cast only narrows the wildcard generics; it does not wrap the function.
        this.onItemClick = (Function2<AccessoryModel, Integer, Unit>) onItemClick;
    }

    @Override
    public void onBindViewHolder(@NotNull DefaultVH holder,
                                 int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        AccessoryModel item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bindData(item, position);

    }

    @NotNull
    @Override
    public DefaultVH onCreateViewHolder(@NotNull ViewGroup parent,
                                        int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.em_item_default,
                parent,
                false);
        int viewId = R.id.img;
        ImageView img = ViewBindings.findChildViewById(view, viewId);
        // A layout without an img view fails here with a NullPointerException naming the missing
        // id.
        if (img == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        ConstraintLayout binding = (ConstraintLayout) view;
        // The root layout is passed both as root and as container, so the background set on
        // container colours the whole row.
        return new DefaultVH(new EmojiPreviewBinding(binding, img, binding));

    }

    public final class DefaultVH extends RecyclerView.ViewHolder {

        private final EmojiPreviewBinding binding;

        public DefaultVH(@NotNull EmojiPreviewBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bindData(@NotNull final AccessoryModel accessoryModel,
                                   final int position) {
            Intrinsics.checkNotNullParameter(accessoryModel, "accessoryModel");

            // The position used here is the one captured when the row was bound, not looked up at
            // click time.
            itemView.setOnClickListener(view -> {
                Intrinsics.checkNotNullParameter(DefaultAdapter.this, "this$0");
                Intrinsics.checkNotNullParameter(accessoryModel, "$accessoryModel");
                // The old selection is saved before it is overwritten so both rows can be
                // refreshed. Example: with row 2 selected, a tap on row 5 sets selectedItem to 5
                // and rebinds rows 5 and 2, which swaps their backgrounds.
                int it = selectedItem;
                selectedItem = position;
                notifyItemChanged(selectedItem);
                notifyItemChanged(it);
                // The callback runs after the highlight is updated, so any handler sees the new
                // selection already stored.
                onItemClick.invoke(accessoryModel, position);
            });


            EmojiPreviewBinding itemBinding = binding;
            // Unlike the accessory list, the path is parsed into a Uri before Glide loads it.
            Glide.with(itemView.getContext())
                    .load(Uri.parse(accessoryModel.getPath()))
                    .into(itemBinding.img);

            // Both branches set a background, so a recycled holder never keeps the highlight from
            // its previous position.
            if (selectedItem == position) {
                itemBinding.container.setBackground(ContextCompat.getDrawable(itemView.getContext(),
                        R.drawable.bg_selected));
            } else {
                itemBinding.container.setBackground(ContextCompat.getDrawable(itemView.getContext(),
                        R.drawable.bg_unselected));
            }


        }

    }

}
