/*
 * Dispatches a button click by an integer kind. Kind 0 confirms a DeleteDialog: it runs the
 * dialog's onConfirm callback, dismisses the dialog, then calls Utils.initView on the dialog's
 * activity. Kind 1 forwards to the editor's align-left handler. Any other kind does nothing.
 */
package app.ui.dialog;

import android.view.View;

import com.zenneza.emoji.sticker.mix.ui.create_emoji.EmCreateEmojiActivity;
import com.zenneza.emoji.sticker.mix.utils.Utils;

import app.databinding.EditorBinding;

/**
 * Click listener whose {@link #kind} selects which action runs on {@link #target}.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final int kind;
    public final java.lang.Object target;

    public ConfirmClickListener(int kind, java.lang.Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (kind) {
            // For kind 0 the target must be a DeleteDialog, and for kind 1 an EditorBinding; any
            // other target type makes the cast throw ClassCastException.
            case 0: ((DeleteDialog) target).onConfirm.invoke();
                ((DeleteDialog) target).dismiss();
                Utils.INSTANCE.initView(((DeleteDialog) target).activity);
                break;
            case 1: EmCreateEmojiActivity.onStickerAlignLeftClick(((EditorBinding) target), view);
                break;
            default:
                break;
        }
    }
}
