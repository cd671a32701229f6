/*
 * Applies UI states to the package list screen: Loading shows the activity's loading dialog and
 * Failure dismisses it. Success replaces the package list, refreshes the adapter, switches between
 * the empty layout and the list, then dismisses the dialog. Any other state leaves the screen as
 * it is.
 */
package app.creation.listeners;

import android.app.Dialog;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenneza.emoji.sticker.mix.ui.creation.EmMyCreationActivity;
import com.zenneza.emoji.sticker.mix.utils.UIState;
import com.zenneza.emoji.sticker.mix.utils.extensions.ViewExtensionsKt;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class UiStateHandler extends Lambda implements Function1 {
    public final EmMyCreationActivity activity;

    public UiStateHandler(EmMyCreationActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        UIState state = (UIState) obj;
        if (state instanceof UIState.Loading) {
            Dialog dialog = this.activity.loadingDialog;
            if (dialog != null) {
                dialog.show();
                return Unit.INSTANCE;
            } else {
                // loadingDialog is unset until the activity assigns it, so a Loading state
                // arriving earlier throws UninitializedPropertyAccessException; the throw null
                // after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
        } else if (state instanceof UIState.Failure) {
            // Failure closes the dialog that Loading showed.
            this.activity.loadingDialog.dismiss();
            return Unit.INSTANCE;
        } else {
            if (state instanceof UIState.Success) {
                // The list is cleared and refilled in place rather than replaced, so code holding
                // activity.packages, such as the delete and create actions, keeps seeing current
                // data.
                this.activity.packages.clear();
                // getData must return a Collection of packages; anything else fails the cast.
                this.activity.packages.addAll((Collection) ((UIState.Success) state).getData());
                this.activity.getAdapter().submitList(this.activity.packages);
                this.activity.getAdapter().notifyDataSetChanged();
                // For example, a Success with an empty list shows layoutEmpty and hides rcv; with
                // two packages it does the reverse.
                if (this.activity.packages.isEmpty()) {
                    LinearLayoutCompat emptyLayout = this.activity.getBinding().layoutEmpty;
                    Intrinsics.checkNotNullExpressionValue(emptyLayout, "binding.layoutEmpty");
                    ViewExtensionsKt.show(emptyLayout);
                    RecyclerView packageList = this.activity.getBinding().rcv;
                    Intrinsics.checkNotNullExpressionValue(packageList, "binding.rcv");
                    ViewExtensionsKt.hide(packageList);
                } else {
                    LinearLayoutCompat emptyLayout = this.activity.getBinding().layoutEmpty;
                    Intrinsics.checkNotNullExpressionValue(emptyLayout, "binding.layoutEmpty");
                    ViewExtensionsKt.hide(emptyLayout);
                    RecyclerView packageList = this.activity.getBinding().rcv;
                    Intrinsics.checkNotNullExpressionValue(packageList, "binding.rcv");
                    ViewExtensionsKt.show(packageList);
                }
                // The dialog is dismissed only after the list and views are updated.
                Dialog dialog = this.activity.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return Unit.INSTANCE;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
            }
            return Unit.INSTANCE;
        }
    }
}
