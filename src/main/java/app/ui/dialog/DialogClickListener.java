/*
 * Dispatches a click by kind. Kind 0 acts as the No button of ExitDialog: it dismisses the dialog
 * and calls Utils.initView on its activity without running onConfirm. Every other kind forwards to
 * the editor's hide-option handler.
 */
package app.ui.dialog;

import android.view.View;

import com.zenneza.emoji.sticker.mix.ui.create_emoji.EmCreateEmojiActivity;
import com.zenneza.emoji.sticker.mix.utils.Utils;

import app.databinding.EditorBinding;

/**
 * Click listener whose {@link #kind} selects which action runs on {@link #target}.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final java.lang.Object target;

    public DialogClickListener(int kind, java.lang.Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (kind) {
            case 0: ExitDialog dialog = (ExitDialog) target;
        dialog.dismiss();
        Utils.INSTANCE.initView(dialog.activity);
                break;
            // Every kind except 0 lands here, so any such target must be an EditorBinding,
            // otherwise the cast throws.
            default: EmCreateEmojiActivity.onEmojiHideOptionClick(((EditorBinding) target), view);
                break;
        }
    }
}
