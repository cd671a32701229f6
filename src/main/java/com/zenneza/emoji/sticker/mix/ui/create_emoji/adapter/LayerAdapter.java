/*
 * Lists the layers of an EmojiView and lets the user select, hide or reorder them. Each row shows
 * a numbered label, the layer's drawable, an eye icon for its hidden state and, for text layers,
 * the text itself. Taps on a row or its eye store the adapter position in selectItemPosition and
 * rebind every row so only that row gets the highlight colour. The eye tap also passes the layer
 * to the EmojiView, and a row tap reports it through the callback. onItemMove swaps layers in the
 * EmojiView before announcing the move, so the view and the list reorder together.
 */
package com.zenneza.emoji.sticker.mix.ui.create_emoji.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.custom.emoji_view.EmojiView;
import com.zenneza.emoji.sticker.mix.model.Emoji;
import com.zenneza.emoji.sticker.mix.model.TextEmoji;

import app.databinding.LayerItemBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import com.bumptech.glide.request.RequestOptions;

public final class LayerAdapter extends ListAdapter<Emoji, LayerAdapter.LayerVH> {
    /**
     * The canvas whose layers this list mirrors; moves and eye taps are forwarded to it.
     */
    private final EmojiView emojiView;
    private final Function2<Emoji, Integer, Unit> onClick;
    /**
     * Adapter position of the highlighted row, or NO_POSITION when none is highlighted.
     */
    private int selectItemPosition;

    public LayerAdapter(EmojiView emojiView, Function2<? super Emoji, ? super Integer, Unit> onClick) {
        // Both checks below return false, so every item in a newly given list counts as new and
        // each row is bound again. As a result, labels that depend on position are rebuilt on
        // every list.
        super(new AsyncDifferConfig.Builder(new DiffUtil.ItemCallback<Emoji>() {
            @Override
            public boolean areItemsTheSame(@NotNull Emoji oldItem,
                                           @NotNull Emoji newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NotNull Emoji oldItem,
                                              @NotNull Emoji newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return false;
            }

        }).build());
        this.emojiView = emojiView;
        this.onClick = (Function2<Emoji, Integer, Unit>) onClick;
        // No row is highlighted until the user taps one.
        this.selectItemPosition = RecyclerView.NO_POSITION;
    }

    @Override
    public void onBindViewHolder(@NotNull LayerVH holder,
                                 int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Emoji item = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bindData(item, position);
    }

    @NotNull
    @Override
    public LayerVH onCreateViewHolder(@NotNull ViewGroup parent,
                                      int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.em_item_layer,
                parent,
                false);
        // The local id always holds the id that was looked up last, so the exception at the end
        // names the first required view that is missing.
        int id = R.id.btnEye;
        ImageView eye = ViewBindings.findChildViewById(view, id);
        if (eye != null) {
            id = R.id.btnMove;
            ImageView move = ViewBindings.findChildViewById(view, id);
            // btnMove must be present in the layout for the row to be created.
            if (move != null) {
                id = R.id.img;
                ImageView icon = ViewBindings.findChildViewById(view, id);
                if (icon != null) {
                    // Assumes the layout root is a ConstraintLayout.
                    ConstraintLayout root = (ConstraintLayout) view;
                    id = R.id.tvLayer;
                    TextView layer = ViewBindings.findChildViewById(view, id);
                    if (layer != null) {
                        id = R.id.tvTextSticker;
                        TextView txtPreview = ViewBindings.findChildViewById(view, id);
                        if (txtPreview != null) {
                            id = R.id.vLineV;
                            View vLine = ViewBindings.findChildViewById(view, id);
                            if (vLine != null) {
                                return new LayerVH(new LayerItemBinding(root,
                                        eye,
                                        icon,
                                        layer,
                                        txtPreview,
                                        vLine));
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

    }

    /**
     * Meant to be called while a row is being dragged; it receives the adapter positions the row
     * moves from and to.
     */
    public final void onItemMove(int oldPosition,
                                 int newPosition) {
        // The layers are swapped in the EmojiView before the list animates the move, so the canvas
        // order changes first.
        this.emojiView.swapLayers(oldPosition, newPosition);
        this.notifyItemMoved(oldPosition, newPosition);
    }

    /**
     * Only clears the stored value; rows keep their current colour until they are bound again.
     */
    public final void resetItemSelected() {
        this.selectItemPosition = RecyclerView.NO_POSITION;
    }

    public final class LayerVH extends RecyclerView.ViewHolder {

        private final LayerItemBinding binding;

        public LayerVH(@NotNull LayerItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        @SuppressLint({"CheckResult", "SetTextI18n"})
        public final void bindData(@NotNull final Emoji emoji,
                                   final int position) {
            Intrinsics.checkNotNullParameter(emoji, "emoji");

            LayerItemBinding itemBinding = binding;
            // The number is one-based: position 0 shows the layer string followed by " 1".
            itemBinding.tvLayer.setText(itemView.getContext().getString(R.string.layer) + " " + (position + 1));

            // The icon follows the layer's hidden flag each time the row is bound.
            if (emoji.isHide()) {
                itemBinding.btnEye.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(),
                        R.drawable.ic_eye_disable));
            } else {
                itemBinding.btnEye.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(),
                        R.drawable.ic_eye_enable));
            }


            // DiskCacheStrategy.ALL makes Glide cache both the source data and the resized result
            // on disk.
            Glide.with(itemView.getContext())
                    .load(emoji.getDrawable())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(itemBinding.img);

            // Only text layers show text in tvTextSticker; other layers clear what a recycled
            // holder last showed.
            if (emoji instanceof TextEmoji) {
                binding.tvTextSticker.setText(((TextEmoji) emoji).getText());
            } else {
                binding.tvTextSticker.setText(null);
            }

            // The eye tap first highlights its own row, then updates the icon and forwards the
            // layer to the EmojiView.
            itemBinding.btnEye.setOnClickListener(view -> {
                Intrinsics.checkNotNullParameter(LayerVH.this, "this$0");
                Intrinsics.checkNotNullParameter(LayerAdapter.this, "this$1");
                Intrinsics.checkNotNullParameter(emoji, "$emoji");

                // getAdapterPosition is read at tap time; NO_POSITION, for example while the row
                // is being removed, skips the highlight.
                int itemSelected = getAdapterPosition();
                if (itemSelected != RecyclerView.NO_POSITION) {
                    selectItemPosition = itemSelected;
                    // Rebinding every row clears the highlight from the previous row and re-reads
                    // each layer's hidden flag for its icon.
                    notifyDataSetChanged();
                }
                // The icon is chosen from isHide as it reads before showOrHide is called on the
                // next line.
                if (emoji.isHide()) {
                    binding.btnEye.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(),
                            R.drawable.ic_eye_disable));
                } else {
                    binding.btnEye.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(),
                            R.drawable.ic_eye_enable));
                }
                // The layer object itself is passed, not its position.
                emojiView.showOrHide(emoji);
            });


            // The background is set on every bind, so a recycled row does not keep the highlight
            // from another position.
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(),
                    position == selectItemPosition ? R.color.water :
                            R.color.white));

            itemView.setOnClickListener(view -> {
                Intrinsics.checkNotNullParameter(LayerVH.this, "this$0");
                Intrinsics.checkNotNullParameter(LayerAdapter.this, "this$1");
                Intrinsics.checkNotNullParameter(emoji, "$emoji");

                // Selection and the callback happen only while the holder still has a valid
                // adapter position.
                int adapterPosition = getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    selectItemPosition = adapterPosition;
                    notifyDataSetChanged();
                    // The callback gets the position captured at bind time, while the highlight
                    // uses the position read at tap time.
                    onClick.invoke(emoji, position);
                }
            });
        }


    }

}
