/*
 * A click listener for the edit sheet that hides the soft keyboard, using the binding's root
 * layout as the view for the helper call.
 */
package app.creation.listeners;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenneza.emoji.sticker.mix.utils.extensions.ViewExtensionsKt;

import app.databinding.DialogEditBindingBase;

import kotlin.jvm.internal.Intrinsics;

public final class HideKeyboardClickListener implements View.OnClickListener {
    public final DialogEditBindingBase binding;

    public HideKeyboardClickListener(DialogEditBindingBase bind) {
        this.binding = bind;
    }

    @Override
    public final void onClick(View it) {
        DialogEditBindingBase bind = this.binding;
        Intrinsics.checkNotNullParameter(bind, "$this_apply");
        ConstraintLayout layout = bind.root;
        Intrinsics.checkNotNullExpressionValue(layout, "layout");
        // The tapped view is ignored; the root layout is always used.
        ViewExtensionsKt.hideKeyboard(layout);
    }
}
