/*
 * Listener for the edit field's keyboard action, built with the dialog binding whose field it
 * serves. Its two kind branches run the same steps and differ only in local names, so the kind
 * passed to the constructor does not change the outcome. Each branch checks that the binding is
 * non-null, then on Done hides the keyboard from the binding's edt field.
 */
package app.creation.detail;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import app.databinding.DialogEditBindingBase;

import com.zenneza.emoji.sticker.mix.utils.extensions.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the edit field's IME action. Only EditorInfo.IME_ACTION_DONE hides the keyboard and
 * consumes the event. Any other action returns false, so the system default runs.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    /**
     * Selects the branch in onEditorAction; any value other than 0 takes the default branch.
     */
    public final int kind;
    public final DialogEditBindingBase binding;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled;
        switch (this.kind) {
            case 0:
                DialogEditBindingBase detailBinding = this.binding;
                // Throws if the binding given to the constructor was null, before actionId is
                // looked at.
                Intrinsics.checkNotNullParameter(detailBinding, "$this_apply");
                handled = true;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    EditText edt = detailBinding.edt;
                    Intrinsics.checkNotNullExpressionValue(edt, "edt");
                    ViewExtensionsKt.hideKeyboard(edt);
                    break;
                } else {
                    // Returning false for other actions, such as Next or Go, lets the edit text
                    // apply its default handling.
                    handled = false;
                    break;
                }
            default:
                DialogEditBindingBase emojiBinding = this.binding;
                Intrinsics.checkNotNullParameter(emojiBinding, "$this_apply");
                handled = true;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    EditText edt2 = emojiBinding.edt;
                    Intrinsics.checkNotNullExpressionValue(edt2, "edt");
                    ViewExtensionsKt.hideKeyboard(edt2);
                    break;
                } else {
                    handled = false;
                    break;
                }
        }
        return handled;
    }

    public EditorActionListener(DialogEditBindingBase binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }
}
