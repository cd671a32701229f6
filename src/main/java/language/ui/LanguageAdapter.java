/*
 * Shows languages in a RecyclerView list, binding each Language to an inflated item layout and
 * marking the row at selectedPosition as chosen. Changes to the list are diffed off the main
 * thread through LanguageDiffCallback. Clicks go to an ItemClickListener that is given the
 * adapter, the row position and the item.
 */
package language.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LanguageItemBindingBase;

import clicks.ItemClickListener;

import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.model.Language;
import com.zenneza.emoji.sticker.mix.ui.language.LanguageSelectLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageAdapter extends ListAdapter {
    /**
     * Starts at 0, so the first row appears selected until this changes. Rows already bound keep
     * their look until they are bound again.
     */
    public int selectedPosition;
    /**
     * Callback that receives the chosen Language, set from the constructor argument.
     */
    public final Function1<Language, Unit> listener;

    public final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_TYPE = 0;
        public final LanguageItemBindingBase binding;

        public LanguageViewHolder(LanguageItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public LanguageAdapter(LanguageSelectLambda listener) {
        // AsyncDifferConfig computes list diffs on a background thread, using the callback's id
        // and equality checks.
        super(new AsyncDifferConfig.Builder(new LanguageDiffCallback()).build());
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView adds the row view itself.
        LanguageItemBindingBase binding = LanguageItemBindingBase.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
        return new LanguageViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder viewHolder = (LanguageViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Null items are left unbound, so a recycled holder keeps its earlier content and click
        // listener.
        if (this.getItem(position) != null) {
            Object it = this.getItem(position);
            Intrinsics.checkNotNullExpressionValue(it, "getItem(position)");
            Language language = (Language) it;
            // A new listener is set on each bind, replacing the one from the holder's earlier use.
            viewHolder.itemView.setOnClickListener(new ItemClickListener(this, position, language, 1));
            LanguageItemBindingBase binding = viewHolder.binding;
            binding.setLanguage(language);
            // the selected row is raised and shows a checked radio icon
            if (this.selectedPosition == position) {
                binding.cardImg.setCardElevation(10.0F);
                binding.container.setBackgroundDrawable(ContextCompat.getDrawable(viewHolder.itemView.getContext(), R.drawable.bg_item_selected));
                binding.btnRadio.setImageDrawable(ContextCompat.getDrawable(viewHolder.itemView.getContext(), R.drawable.ic_radio_checked));
            } else {
                // Unselected rows reset the elevation, background and icon explicitly, because a
                // recycled holder may still carry the selected look.
                binding.cardImg.setCardElevation(0.0F);
                binding.container.setBackgroundDrawable(ContextCompat.getDrawable(viewHolder.itemView.getContext(), R.drawable.bg_item_unselected));
                binding.btnRadio.setImageDrawable(ContextCompat.getDrawable(viewHolder.itemView.getContext(), R.drawable.ic_radio_unchecked));
            }
        }
    }
}
