package app.permission;

import com.zenneza.emoji.sticker.mix.ui.permission.EmPermissionActivity;
import com.zenneza.emoji.sticker.mix.utils.Utils;
import com.lvt.ads.util.AppOpenManager;

/**
 * A [DialogInterface.OnClickListener] that opens the app details settings screen, calls
 * [Utils.initView] for the activity and dismisses the dialog.
 *
 * @property activity The [EmPermissionActivity] instance associated with this listener.
 */
public final class OpenSettingsListener implements android.content.DialogInterface.OnClickListener {
    private final EmPermissionActivity activity;

    /**
     * Constructor for the OpenSettingsListener class.
     *
     * @param activity The [EmPermissionActivity] instance associated with this listener.
     */
    public OpenSettingsListener(EmPermissionActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when the user clicks the "Settings" button in a dialog.
     */
    @Override
    public final void onClick(
            android.content.DialogInterface dialog,
            int which) {
        // Registers EmPermissionActivity with AppOpenManager before leaving for settings, so the
        // return trip is handled by it.
        AppOpenManager.getInstance().disableAppResumeWithActivity(EmPermissionActivity.class);
        android.content.Intent intent = new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI makes the settings screen open on this app's own details page rather
        // than a list.
        android.net.Uri uri = android.net.Uri.fromParts("package", this.activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivity(intent);
        // Refreshes the activity right after launching settings, before the user has changed
        // anything there.
        Utils.INSTANCE.initView(this.activity);
        dialog.dismiss();
    }
}
