/*
 * One OnClickListener class serves several screens. The constructor captures a kind code and two
 * objects, and onClick casts them to the types that kind expects before forwarding the click. A
 * mismatched kind and object pair fails with ClassCastException only when the view is clicked, not
 * at construction. Kinds 1 and 2 delegate to static helpers on the adapters' view holders and pass
 * the clicked view along; kinds 0 and default use only the captured objects.
 */
package app.creation.detail;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.model.Category;
import com.zenneza.emoji.sticker.mix.model.EmojiMixer;
import com.zenneza.emoji.sticker.mix.ui.home.CategoryAdapter;
import com.zenneza.emoji.sticker.mix.ui.mixer.EmMixerAdapter;
import com.zenneza.emoji.sticker.mix.ui.selection.EmSelectionActivity;
import com.zenneza.emoji.sticker.mix.utils.extensions.ViewExtensionsKt;

import entity.EmojiLocal;
import app.databinding.SelectionBinding;
import kotlin.jvm.internal.Intrinsics;

// Shared click listener; `kind` picks the handler:
//   0: emoji item click in ImageListAdapter
//   1: category item click in CategoryAdapter
//   2: mixer item click in EmMixerAdapter
//   default: selects the first option on the selection screen
public final class ClickDispatcher implements android.view.View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0, 1 or 2 falls through to the
     * selection-screen branch.
     */
    public final int kind;
    /**
     * Receiver of the click, cast in onClick to ImageListAdapter, CategoryAdapter, EmMixerAdapter
     * or EmSelectionActivity according to kind.
     */
    public final Object target;
    /**
     * Payload for the receiver: the clicked EmojiLocal, Category or EmojiMixer, or the selection
     * screen's binding.
     */
    public final Object extra;

    public ClickDispatcher(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(android.view.View view) {
        switch (kind) {
            case 0: {
                ImageListAdapter adapter = (ImageListAdapter) target;
                EmojiLocal emojiLocal = (EmojiLocal) extra;
                // Either captured value being null throws here, before the callback runs.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(emojiLocal, "$emojiLocal");
                // The adapter's onItemClick function decides what the click does; only the item is
                // passed, not the view.
                adapter.onItemClick.invoke(emojiLocal);
                return;
            }
            case 1: {
                CategoryAdapter.CategoryVH.dispatchClick(
                        (CategoryAdapter) target, (Category) extra, view);
                return;
            }
            case 2: {
                EmMixerAdapter.MixerVH.onItemClick(
                        (EmMixerAdapter) target, (EmojiMixer) extra, view);
                return;
            }
            default: {
                EmSelectionActivity activity = (EmSelectionActivity) target;
                SelectionBinding binding = (SelectionBinding) extra;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // Records option 1 as the activity's choice before the visuals are updated.
                activity.selectedTarget = 1;
                // The first check mark is shown, the two button backgrounds are set, and the
                // second check mark is hidden, so only one option appears selected.
                ImageView selected = binding.imgSelected;
                Intrinsics.checkNotNullExpressionValue(selected, "imgSelected");
                ViewExtensionsKt.show(selected);
                binding.btnCreateEmoji.setBackground(
                        ContextCompat.getDrawable(activity, R.drawable.img_background_selection_2));
                binding.btnEmojiMixer.setBackground(
                        ContextCompat.getDrawable(activity, R.drawable.img_background_selection_1));
                ImageView selected2 = binding.imgSelected2;
                Intrinsics.checkNotNullExpressionValue(selected2, "imgSelected2");
                ViewExtensionsKt.hide(selected2);
                return;
            }
        }
    }
}
