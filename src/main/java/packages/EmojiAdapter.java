/*
 * A ListAdapter over EmojiModel items whose list diffing is configured through AsyncDifferConfig.
 * Items are matched by name and count as unchanged when they are equal as whole models. Each bind
 * shows the model's bitmap and points the row's click at the callback stored at construction.
 */
package packages;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EmojiItemBinding;

import com.zenneza.emoji.sticker.mix.model.EmojiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Grid of a category's stickers: each item shows its bitmap, and a tap hands the item to the
 * callback given at construction.
 */
public final class EmojiAdapter extends ListAdapter<EmojiModel, EmojiAdapter.EmojiViewHolder> {
    /**
     * The constructor casts the callback to this narrower type; the adapter only ever passes it
     * EmojiModel items taken from its own list.
     */
    private final Function1<EmojiModel, Unit> onItemClick;

    public EmojiAdapter(Function1<? super EmojiModel, Unit> onItemClick) {
        super(new AsyncDifferConfig.Builder<EmojiModel>(new DiffUtil.ItemCallback<EmojiModel>() {
            @Override
            public boolean areItemsTheSame(EmojiModel oldItem, EmojiModel newItem) {
                // Identity is the name alone, so an item with the same name but a new bitmap is
                // treated as the same row and only rebinds; two null names also match, since
                // areEqual is null-safe.
                return Intrinsics.areEqual(oldItem.getName(), newItem.getName());
            }

            @Override
            public boolean areContentsTheSame(EmojiModel oldItem, EmojiModel newItem) {
                // Intrinsics.areEqual falls back to equals, so what counts as changed depends on
                // EmojiModel.equals.
                return Intrinsics.areEqual(oldItem, newItem);
            }
        }).build());
        // The check comes after super because super must run first; a null callback throws here,
        // before the field is set.
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.onItemClick = (Function1<EmojiModel, Unit>) onItemClick;
    }

    @Override
    public EmojiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new EmojiViewHolder(EmojiItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(EmojiViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getItem reads the differ's current list, which is the last list submitted once its diff
        // has been applied.
        EmojiModel emoji = getItem(position);
        holder.binding.img.setImageBitmap(emoji.getBitmap());
        // Set on every bind, so a recycled row reports the item it shows now.
        holder.itemView.setOnClickListener(view -> onItemClick.invoke(emoji));
    }

    public static final class EmojiViewHolder extends RecyclerView.ViewHolder {
        public final EmojiItemBinding binding;

        public EmojiViewHolder(EmojiItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
