/*
 * Diff rules for Language items: two items are the same entry when their ids match, and unchanged
 * when they are equal as objects. Together these decide whether a row is moved, rebound or left
 * alone.
 */
package language.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.zenneza.emoji.sticker.mix.model.Language;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageDiffCallback extends DiffUtil.ItemCallback<Language> {
    @Override
    public final boolean areContentsTheSame(Language oldItem, Language newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(Language oldItem, Language newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // An item with the same id but different content counts as changed, not as a new row.
        return oldItem.getId() == newItem.getId();
    }


}
