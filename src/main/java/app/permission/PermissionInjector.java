package app.permission;

import com.zenneza.emoji.sticker.mix.ui.permission.EmPermissionActivity;

// Injector interface for EmPermissionActivity
public interface PermissionInjector {
    /**
     * Injects dependencies into the given [EmPermissionActivity] instance.
     */
    void inject(EmPermissionActivity activity);
}
