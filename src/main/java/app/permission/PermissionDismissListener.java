package app.permission;

import com.zenneza.emoji.sticker.mix.ui.permission.EmPermissionActivity;
import com.zenneza.emoji.sticker.mix.utils.Utils;

/**
 * A [DialogInterface.OnClickListener] that calls [Utils.initView] for the activity and dismisses
 * the dialog.
 *
 * @property activity The [EmPermissionActivity] instance associated with this listener.
 */
public final class PermissionDismissListener implements android.content.DialogInterface.OnClickListener {
    private final EmPermissionActivity activity;

    /**
     * Constructor for the PermissionDismissListener class.
     *
     * @param activity The [EmPermissionActivity] instance associated with this listener.
     */
    public PermissionDismissListener(EmPermissionActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when the user clicks a button in the dialog.
     */
    @Override
    public final void onClick(
            android.content.DialogInterface dialog,
            int which) {
        // Runs before dismiss, so the activity refreshes while the dialog is still attached.
        Utils.INSTANCE.initView(this.activity);
        // Closing the dialog is the last step, whichever button triggered the click; which is
        // ignored.
        dialog.dismiss();
    }
}
