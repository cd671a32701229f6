/*
 * An editor-action listener for the edit sheet's text field that hides the keyboard when the
 * keyboard's done key is pressed.
 */
package app.creation.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.zenneza.emoji.sticker.mix.utils.extensions.ViewExtensionsKt;

import app.databinding.DialogEditBindingBase;

import kotlin.jvm.internal.Intrinsics;

public final class HideKeyboardEditorActionListener implements TextView.OnEditorActionListener {
    public final DialogEditBindingBase binding;

    public HideKeyboardEditorActionListener(DialogEditBindingBase bind) {
        this.binding = bind;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        DialogEditBindingBase bind = this.binding;
        Intrinsics.checkNotNullParameter(bind, "$this_apply");
        // Only the done action is handled; other actions return false so the default handling
        // still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // The keyboard is hidden through the binding's text field, not through the view passed
            // in.
            EditText edt = bind.edt;
            Intrinsics.checkNotNullExpressionValue(edt, "edt");
            ViewExtensionsKt.hideKeyboard(edt);
            // Returning true marks the action as handled, so the default done handling does not
            // also run.
            return true;
        }
        return false;
    }
}
