/*
 * Shows text colour swatches, one per TextModel, and keeps one swatch marked by a visible overlay.
 * selectedItem is the shared selection. Changes to it come either from a tap on a swatch or from
 * submitSelected, and each change rebinds the old and new rows. Tapping a swatch also calls the
 * onClick callback with its model. bindData paints each swatch with the model's colour value and
 * shows or hides the overlay.
 */
package com.zenneza.emoji.sticker.mix.ui.create_emoji.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zenneza.emoji.sticker.mix.model.TextModel;
import com.zenneza.emoji.sticker.mix.utils.extensions.ViewExtensionsKt;

import app.databinding.SelectItemBindingBase;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class TextColorAdapter extends ListAdapter<TextModel, TextColorAdapter.TextColorVH> {

    private final Function1<TextModel, Unit> onClick;

    /**
     * Index of the swatch with the overlay; as an int field it starts at 0, so the first colour is
     * marked until something else is chosen.
     */
    private int selectedItem;

    public TextColorAdapter(@NotNull Function1<? super TextModel, Unit> onClick) {
        super(new AsyncDifferConfig.Builder<TextModel>(new DiffUtil.ItemCallback<TextModel>() {
            @Override
            public boolean areItemsTheSame(@NotNull TextModel oldItem,
                                           @NotNull TextModel newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Swatches are the same item when their colour ints are equal; two models with the
                // same colour count as one item.
                return oldItem.getValue() == newItem.getValue();
            }

            @Override
            public boolean areContentsTheSame(@NotNull TextModel oldItem,
                                              @NotNull TextModel newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Content equality relies on TextModel's equals.
                return Intrinsics.areEqual(oldItem, newItem);
            }

        }).build());
        this.onClick = (Function1<TextModel, Unit>) onClick;
    }

    @Override
    public void onBindViewHolder(@NotNull TextColorVH holder,
                                 int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        TextModel item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bindData(item, position);
    }

    @NotNull
    @Override
    public TextColorVH onCreateViewHolder(@NotNull ViewGroup parent,
                                          int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Uses the generated inflate method; attachToRoot is false because RecyclerView attaches
        // the row itself.
        SelectItemBindingBase binding = SelectItemBindingBase.inflate(LayoutInflater.from(parent.getContext()),
                parent,
                false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new TextColorVH(binding);
    }

    /**
     * Shows the overlay on the swatch of this colour; a colour that is not in the list changes
     * nothing.
     */
    public final void submitSelected(@NotNull TextModel textModel) {
        // indexOf uses TextModel's equals, so a model with equal fields finds the swatch even when
        // it is a different object.
        int index = getCurrentList().indexOf(textModel);
        if (index != -1) {
            int previousSelectedItem = selectedItem;
            selectedItem = index;
            // Rebinding the previous row hides its overlay and rebinding the new one shows it.
            // Example: with 0 selected, submitting the colour at index 3 rebinds rows 0 and 3.
            notifyItemChanged(previousSelectedItem);
            notifyItemChanged(selectedItem);
        }
    }

    public final class TextColorVH extends RecyclerView.ViewHolder {

        private final SelectItemBindingBase binding;

        public TextColorVH(@NotNull SelectItemBindingBase binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bindData(@NotNull final TextModel textModel, final int position) {
            Intrinsics.checkNotNullParameter(textModel, "textModel");

            // A tap uses the position captured at bind time as the new selection.
            itemView.setOnClickListener(view -> {
                Intrinsics.checkNotNullParameter(TextColorAdapter.this, "this$0");
                Intrinsics.checkNotNullParameter(textModel, "$textModel");
                // Example: with swatch 1 selected, a tap on swatch 4 stores 4 and rebinds rows 4
                // and 1, then reports the tapped model.
                int previousSelectedItem = selectedItem;
                selectedItem = position;
                notifyItemChanged(selectedItem);
                notifyItemChanged(previousSelectedItem);
                onClick.invoke(textModel);
            });

            SelectItemBindingBase itemBinding = binding;
            // The colour int is applied directly as the swatch background.
            itemBinding.img.setBackgroundColor(textModel.getValue());

            // Both branches set the overlay's visibility, so a recycled holder does not keep the
            // mark from another position.
            if (selectedItem == position) {
                View view = itemBinding.vSelect;
                Intrinsics.checkNotNullExpressionValue(view, "vSelect");
                ViewExtensionsKt.show(view);
            } else {
                View view = itemBinding.vSelect;
                Intrinsics.checkNotNullExpressionValue(view, "vSelect");
                ViewExtensionsKt.hide(view);
            }
        }
    }
}
