package app.tutorial;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TutorialBaseBinding;

import com.zenneza.emoji.sticker.mix.model.Tutorial;

import kotlin.jvm.internal.Intrinsics;

/**
 * The tutorial's pages: each Tutorial shows as one full page (image, title, text) of the pager.
 */
public final class TutorialAdapter extends ListAdapter<Tutorial, TutorialAdapter.TutorialViewHolder> {

    public static final class TutorialViewHolder extends RecyclerView.ViewHolder {
        public final TutorialBaseBinding binding;

        public TutorialViewHolder(TutorialBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Pages carry no id, so a page is the same page only when all its fields are equal. */
    public static final class TutorialDiffCallback extends DiffUtil.ItemCallback<Tutorial> {
        @Override
        public final boolean areItemsTheSame(Tutorial oldItem, Tutorial newItem) {
            // Whole-item equality: a changed page counts as a removal plus an insertion, so
            // areContentsTheSame only sees equal pages and is always true.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public final boolean areContentsTheSame(Tutorial oldItem, Tutorial newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }

    /**
     * The list starts empty until submitList is called.
     */
    public TutorialAdapter() {
        super(new TutorialDiffCallback());
    }

    @Override
    public final TutorialViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached to the parent, as the pager adds the page itself.
        return new TutorialViewHolder(TutorialBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public final void onBindViewHolder(TutorialViewHolder holder, int position) {
        // Binds at once rather than on the next frame, so a recycled page never shows the previous
        // item's data.
        holder.binding.setTutorial(getItem(position));
        holder.binding.executePendingBindings();
    }
}
