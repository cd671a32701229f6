/*
 * For kind 0, casts the target to EmPermissionActivity, passes it to Utils.INSTANCE.initView and
 * dismisses the dialog. Any other kind does nothing.
 */
package app.permission;

import com.zenneza.emoji.sticker.mix.ui.permission.EmPermissionActivity;
import com.zenneza.emoji.sticker.mix.utils.Utils;

public final class DialogClickHandler implements android.content.DialogInterface.OnClickListener {
    private final Object target;
    private final int kind; // 0 = permission activity

    public DialogClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(
            android.content.DialogInterface dialog,
            int which) {
        // The which argument is never read, so every button of the dialog takes the same path.
        switch (kind) {
            case 0: { // initView and dismiss
                EmPermissionActivity activity =
                        (EmPermissionActivity) target;
                Utils.INSTANCE.initView(activity);
                dialog.dismiss();
                break;
            }
        }
    }
}
