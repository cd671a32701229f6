/*
 * Click listener for a package row's more button: it forwards the row's package and that row's
 * more-button view to the menu listener's onMoreClick.
 */
package app.creation.listeners;

import android.view.View;
import android.widget.ImageView;

import com.zenneza.emoji.sticker.mix.model.PackageModel;

import kotlin.jvm.internal.Intrinsics;

import listener.PackageMenuListener;

public final class MoreClickListener implements View.OnClickListener {
    public final PackageMenuListener menuListener;
    public final PackageModel packageModel;
    public final PackageAdapter.ItemViewHolder holder;

    public MoreClickListener(PackageMenuListener menuListener, PackageModel packageModel, PackageAdapter.ItemViewHolder holder) {
        this.menuListener = menuListener;
        this.packageModel = packageModel;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        PackageMenuListener menuListener = this.menuListener;
        PackageModel model = this.packageModel;
        PackageAdapter.ItemViewHolder holder = this.holder;
        // Each captured value is checked for null before use, so a listener built with a null
        // holder fails here rather than at the binding access.
        Intrinsics.checkNotNullParameter(menuListener, "$menuListener");
        Intrinsics.checkNotNullParameter(model, "$packageModel");
        Intrinsics.checkNotNullParameter(holder, "this$0");
        ImageView btnMore = holder.binding.btnMore;
        Intrinsics.checkNotNullExpressionValue(btnMore, "binding.btnMore");
        menuListener.onMoreClick(model, btnMore);
    }
}
