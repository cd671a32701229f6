package app.permission;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zenneza.emoji.sticker.mix.ui.permission.EmPermissionActivity;

/**
 * A listener that is invoked when the context is available for an activity.
 * It injects the activity's dependencies once.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    private final BaseInjectedActivity host;

    /**
     * Constructor for the ContextAvailableListener class.
     *
     * @param host The [BaseInjectedActivity] instance associated with this listener.
     */
    public ContextAvailableListener(BaseInjectedActivity host) {
        this.host = host;
    }

    /**
     * Called when the context is available for the activity.
     * This method injects the dependencies into the activity if not done yet.
     */
    @Override
    public final void onContextAvailable(android.content.Context context) {
        // The flag makes injection happen once even if the context becomes available again.
        if (!host.injected) {
            // Set before inject, so a re-entrant callback during injection does not inject twice.
            host.injected = true;
            ((PermissionInjector) host.generatedComponent()).inject((EmPermissionActivity) host);
        }
    }
}
