package app.permission;

import com.zenneza.emoji.sticker.mix.ui.permission.EmPermissionActivity;
import com.zenneza.emoji.sticker.mix.utils.Utils;

public final class DialogClickHandler implements android.content.DialogInterface.OnClickListener {
    private final Object target;
    /**
     * Chooses the onClick branch and the type target is cast to; a mismatched pair throws
     * ClassCastException.
     */
    private final int kind; // 0 = permission activity, otherwise d6.g_2 dialog

    public DialogClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(
            android.content.DialogInterface dialog,
            int which) {
        switch (kind) {
            // Refreshes the activity, then closes the dialog.
            case 0: { // initView and dismiss
                EmPermissionActivity activity =
                        (EmPermissionActivity) target;
                Utils.INSTANCE.initView(activity);
                dialog.dismiss();
                break;
            }
            // Any kind other than 0 treats target as a d6.g_2 fragment.
            default: { // rebuild the dialog content and restart with the pending value
                d6.g_2 fragment =
                        (d6.g_2) target;
                android.view.View contentView =
                        fragment.p(false);
                android.app.Dialog dialogInstance = fragment.getDialog();
                // The fragment may have no dialog yet; then the rebuilt view is simply not set.
                if (dialogInstance != null) {
                    dialogInstance.setContentView(contentView);
                }
                d6.p.d_2 pending =
                        fragment.G0;
                // Restarts only when a pending value exists; with none the branch ends after the
                // content swap.
                if (pending != null) {
                    fragment.w(pending);
                }
                break;
            }
        }
    }
}
