/*
 * Click listener that hides the soft keyboard on each click by passing the dialog binding's root
 * layout to hideKeyboard. Both kind branches do the same thing, so any kind gives the same result.
 */
package app.creation.detail;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.DialogEditBindingBase;

import com.zenneza.emoji.sticker.mix.utils.extensions.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class HideKeyboardClickListener implements View.OnClickListener {
    public final int kind;
    public final DialogEditBindingBase binding;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DialogEditBindingBase detailBinding = this.binding;
                // Throws if the binding given to the constructor was null; the root layout, not
                // the edit field, is what gets passed on.
                Intrinsics.checkNotNullParameter(detailBinding, "$this_apply");
                ConstraintLayout layout = detailBinding.root;
                Intrinsics.checkNotNullExpressionValue(layout, "layout");
                ViewExtensionsKt.hideKeyboard(layout);
                break;
            default:
                DialogEditBindingBase emojiBinding = this.binding;
                Intrinsics.checkNotNullParameter(emojiBinding, "$this_apply");
                ConstraintLayout layout2 = emojiBinding.root;
                Intrinsics.checkNotNullExpressionValue(layout2, "layout");
                ViewExtensionsKt.hideKeyboard(layout2);
                break;
        }
    }

    public HideKeyboardClickListener(DialogEditBindingBase binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }
}
