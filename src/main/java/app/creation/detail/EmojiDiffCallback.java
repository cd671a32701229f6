/*
 * Tells DiffUtil how to compare two EmojiLocal items. Both checks use Intrinsics.areEqual, which
 * is null-safe, so two items whose ids are both null count as the same item.
 */
package app.creation.detail;

import androidx.recyclerview.widget.DiffUtil;

import entity.EmojiLocal;
import kotlin.jvm.internal.Intrinsics;

// Diff callback for EmojiLocal items: same item by id, same contents
// by equality.
public final class EmojiDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areItemsTheSame(Object oldObj, Object newObj) {
        // Both casts assume the list holds only EmojiLocal; any other type throws
        // ClassCastException.
        EmojiLocal oldItem = (EmojiLocal) oldObj;
        EmojiLocal newItem = (EmojiLocal) newObj;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.id, newItem.id);
    }

    @Override
    public boolean areContentsTheSame(Object oldObj, Object newObj) {
        EmojiLocal oldItem = (EmojiLocal) oldObj;
        EmojiLocal newItem = (EmojiLocal) newObj;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Contents count as unchanged exactly when EmojiLocal.equals says so. An item with the
        // same id but unequal fields is redrawn in place rather than treated as new.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
