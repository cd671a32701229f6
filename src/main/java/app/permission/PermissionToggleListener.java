package app.permission;

import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.ui.permission.EmPermissionActivity;

import app.databinding.PermissionBinding;

/**
 * A [View.OnClickListener] that toggles the state of a permission switch image view and requests
 * the associated permission when it is not yet granted.
 *
 * @property activity The [EmPermissionActivity] instance associated with this listener.
 * @property binding The [PermissionBinding] instance associated with this listener.
 */
public final class PermissionToggleListener implements android.view.View.OnClickListener {
    private final EmPermissionActivity activity;
    private final PermissionBinding binding;

    /**
     * Called when the user clicks on the permission switch image view.
     *
     * Unchecks the switch if it was checked, otherwise requests the permission or, if it is
     * already granted, checks the switch.
     */
    @Override
    public final void onClick(android.view.View v) {
        // A checked switch is simply unchecked locally; the granted permission is not revoked.
        if (this.activity.notificationPermissionGranted) {
            this.activity.notificationPermissionGranted = false;
            this.binding.imgNotificationSwitch.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(
                    this.activity,
                    R.drawable.ic_switch_unchecked
            ));
        } else if (this.activity.checkSelfPermission(this.activity.postNotifications) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            // Stays unchecked until the permission callback reports the outcome.
            this.activity.notificationPermissionGranted = false;
            this.activity.requestPermissions(new String[] { this.activity.postNotifications }, this.activity.notificationRequestCode);
        } else {
            this.activity.notificationPermissionGranted = true;
            // A checked switch is disabled, as the storage switch is once granted.
            this.activity.getBinding().imgNotificationSwitch.setEnabled(false);
            // Goes through getBinding() rather than the stored binding, so both must refer to the
            // same views.
            this.activity.getBinding().imgNotificationSwitch.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(
                    this.activity,
                    R.drawable.ic_switch_checked
            ));
        }
    }

    /**
     * Constructor for the PermissionToggleListener class.
     *
     * @param activity The [EmPermissionActivity] instance associated with this listener.
     * @param binding The [PermissionBinding] instance associated with this listener.
     */
    public PermissionToggleListener(EmPermissionActivity activity, PermissionBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }
}
