/*
 * Holds typed references to the permission screen's go button, two switch images, a second
 * permission layout, a frame layout and a text view. There is no inflate method here, so instances
 * come from PermissionBindingImpl, which maps the views and passes them in through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PermissionBinding extends ViewDataBinding {
    public final TextView btnGo;
    public final ImageView imgNotificationSwitch;
    public final ImageView imgStorageSwitch;
    public final ConstraintLayout layoutPermission2;
    public final FrameLayout layoutFrame;
    public final TextView tvTextPermission;

    public PermissionBinding(Object _bindingComponent, View _root, TextView btnGo, ImageView imgNotificationSwitch, ImageView imgStorageSwitch, ConstraintLayout layoutPermission2, FrameLayout layoutFrame, TextView tvTextPermission) {
        // The 0 is the count of observed local fields, and none are observed.
        super(_bindingComponent, _root, 0);
        this.btnGo = btnGo;
        this.imgNotificationSwitch = imgNotificationSwitch;
        this.imgStorageSwitch = imgStorageSwitch;
        this.layoutPermission2 = layoutPermission2;
        this.layoutFrame = layoutFrame;
        this.tvTextPermission = tvTextPermission;
    }
}
