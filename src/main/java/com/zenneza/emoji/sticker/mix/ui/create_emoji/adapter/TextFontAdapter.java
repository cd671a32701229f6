/*
 * Shows a list of font choices, drawing each row's text in the typeface built from the item's
 * value, and keeps one highlighted row by its position in selectedItem. The selection changes in
 * one of two ways. A tap on a row moves it and passes the tapped model to the onClick callback.
 * setItemSelected moves it by looking up a font resource id in the current list. Either way, only
 * the old and new rows are redrawn with notifyItemChanged, and bindData then picks the highlighted
 * or plain style by comparing each row's position with selectedItem.
 */
package com.zenneza.emoji.sticker.mix.ui.create_emoji.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextOnlyBindingBase;

import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.model.TextModel;
import com.zenneza.emoji.sticker.mix.utils.extensions.StringExtensionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class TextFontAdapter extends ListAdapter<TextModel, TextFontAdapter.TextFontVH> {

    private final Function1<TextModel, Unit> onClick;
    /**
     * Index into the current list, not a font id, so row 0 is highlighted before any selection is
     * made; nothing in this adapter resets it when a new list is submitted.
     */
    private int selectedItem = 0;

    public TextFontAdapter(Function1<? super TextModel, Unit> onClick) {
        super(new AsyncDifferConfig.Builder<TextModel>(new DiffUtil.ItemCallback<TextModel>() {
            @Override
            public boolean areContentsTheSame(TextModel oldItem, TextModel newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Contents match only when TextModel's equals says so; a changed model with the
                // same value is redrawn in place instead of being moved.
                return Intrinsics.areEqual(oldItem, newItem);
            }

            @Override
            public boolean areItemsTheSame(TextModel oldItem, TextModel newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Row identity rests on the font value alone, so two models with the same value
                // are treated as one row whose contents may have changed.
                return oldItem.getValue() == newItem.getValue();
            }
        }).build());
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.onClick = (Function1<TextModel, Unit>) onClick;
    }

    @Override
    public TextFontVH onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        TextOnlyBindingBase textOnly = TextOnlyBindingBase.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(textOnly, "inflate(LayoutInflater.f….context), parent, false)");
        return new TextFontVH(textOnly);
    }

    @Override
    public void onBindViewHolder(TextFontVH holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        TextModel item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bindData(item, position);
    }

    /**
     * Highlights the row of this font resource id; an id that is not in the list changes nothing.
     */
    public final void setItemSelected(int fontRes) {
        // The old index is kept so both rows can be repainted; for example, with row 0 selected
        // and the id found at row 3, rows 0 and 3 are redrawn and no others.
        int lastItemSelected = selectedItem;
        // A linear scan over the current list where the first match wins. If the id is absent,
        // neither selectedItem nor any row changes.
        for (int i = 0; i < getCurrentList().size(); i++) {
            if (getCurrentList().get(i).getValue() == fontRes) {
                selectedItem = i;
                notifyItemChanged(lastItemSelected);
                notifyItemChanged(selectedItem);
                return;
            }
        }
    }

    public final class TextFontVH extends RecyclerView.ViewHolder {

        private final TextOnlyBindingBase binding;

        public TextFontVH(TextOnlyBindingBase binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bindData(final TextModel textModel, final int position) {
            Intrinsics.checkNotNullParameter(textModel, "textModel");
            // The listener is reset on every bind, so it uses the model and position from the
            // latest bind of this holder.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intrinsics.checkNotNullParameter(TextFontAdapter.this, "this$0");
                    Intrinsics.checkNotNullParameter(textModel, "$textModel");
                    // Save, overwrite, then redraw both positions before reporting the tap;
                    // tapping the row that is already selected redraws that row twice and still
                    // invokes onClick.
                    int lastItemSelected = selectedItem;
                    selectedItem = position;
                    notifyItemChanged(selectedItem);
                    notifyItemChanged(lastItemSelected);
                    onClick.invoke(textModel);
                }
            });
            final TextOnlyBindingBase binding = this.binding;
            final TextFontAdapter adapter = TextFontAdapter.this;
            Context context = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            // The typeface comes from the model's value through convertStringToFont, using the
            // row's own context.
            binding.tv.setTypeface(StringExtensionsKt.convertStringToFont(context,
                    textModel.getValue()));

            // Both branches set the background and the text color, so a recycled holder never
            // keeps the style of its previous row.
            if (adapter.selectedItem == position) {
                binding.tv.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.bg_white_circle));
                binding.tv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.spiro_disco_ball));
            } else {
                binding.tv.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.bg_black_50_circle));
                binding.tv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
            }
        }
    }
}
