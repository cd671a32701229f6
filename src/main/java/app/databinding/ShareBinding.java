/*
 * Abstract binding for a share screen that stores home and share buttons with their labels, a
 * message TextView, a FrameLayout and a nested toolbar binding, all assigned once by a subclass
 * constructor, with no variables or bind logic.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ShareBinding extends ViewDataBinding {
  public final LinearLayoutCompat btnHome;

  public final LinearLayoutCompat btnShare;

  public final FrameLayout frame;

  /**
   * A nested binding rather than a view; it may be null if the include's root is missing.
   */
  public final ToolbarBinding toolbar;

  public final TextView tvMessage;

  public final TextView tvHome;

  public final TextView tvShare;

  public ShareBinding(Object _bindingComponent, View _root,
      LinearLayoutCompat btnHome, LinearLayoutCompat btnShare, FrameLayout frame,
      ToolbarBinding toolbar, TextView tvMessage, TextView tvHome, TextView tvShare) {
    super(_bindingComponent, _root, 0);
    this.btnHome = btnHome;
    this.btnShare = btnShare;
    this.frame = frame;
    this.toolbar = toolbar;
    this.tvMessage = tvMessage;
    this.tvHome = tvHome;
    this.tvShare = tvShare;
  }
}
