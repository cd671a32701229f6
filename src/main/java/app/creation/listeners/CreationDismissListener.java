/*
 * When the package popup menu is dismissed, hides the activity's emptyView through the view
 * extension helper.
 */
package app.creation.listeners;

import android.view.View;
import android.widget.PopupWindow;

import com.zenneza.emoji.sticker.mix.ui.creation.EmMyCreationActivity;
import com.zenneza.emoji.sticker.mix.utils.extensions.ViewExtensionsKt;


import kotlin.jvm.internal.Intrinsics;

public final class CreationDismissListener implements PopupWindow.OnDismissListener {
    public final EmMyCreationActivity activity;

    public CreationDismissListener(EmMyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        EmMyCreationActivity activity = this.activity;
        // Throws if the listener was built with a null activity, before any view is touched.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        View view = activity.getBinding().emptyView;
        Intrinsics.checkNotNullExpressionValue(view, "binding.view");
        ViewExtensionsKt.hide(view);
    }
}
