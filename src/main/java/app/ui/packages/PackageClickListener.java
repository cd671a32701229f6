/*
 * Handles a tap on a package row's image. It hands the row's PackageModel to the
 * ItemSelectionListener, such as EmojiSelectionListener, which toggles the selected flag. It then
 * shows or hides that row's check mark to match. Updating the view in place keeps the mark correct
 * without rebinding the adapter.
 */
package app.ui.packages;

import android.view.View;
import android.widget.ImageView;

import com.zenneza.emoji.sticker.mix.model.PackageModel;
import com.zenneza.emoji.sticker.mix.utils.extensions.ViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import listener.ItemSelectionListener;

public final class PackageClickListener implements View.OnClickListener {
    public final ItemSelectionListener itemListener;
    public final PackageModel packageModel;

    public final PackageAdapter.PackageViewHolder holder;

    public PackageClickListener(ItemSelectionListener itemSelectionListener, PackageModel packageModel, PackageAdapter.PackageViewHolder packageViewHolder) {
        this.itemListener = itemSelectionListener;
        this.packageModel = packageModel;
        this.holder = packageViewHolder;
    }

    @Override
    public final void onClick(View view) {
        ItemSelectionListener itemSelectionListener = this.itemListener;
        PackageModel model = this.packageModel;
        PackageAdapter.PackageViewHolder packageViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(itemSelectionListener, "$itemListener");
        Intrinsics.checkNotNullParameter(model, "$packageModel");
        Intrinsics.checkNotNullParameter(packageViewHolder, "this$0");
        // The listener runs first, so the flag read next already includes its change.
        itemSelectionListener.onSelect(model);
        // The mark follows whatever state onSelect leaves; a listener that does not change the
        // flag leaves the mark showing the current flag.
        if (model.isSelected()) {
            ImageView imageView = packageViewHolder.binding.imgSelected;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.imgSelected");
            ViewExtensionsKt.show(imageView);
        } else {
            ImageView imageView = packageViewHolder.binding.imgSelected;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.imgSelected");
            ViewExtensionsKt.hide(imageView);
        }
    }
}
