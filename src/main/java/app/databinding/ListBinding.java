/*
 * Abstract binding for a list screen that stores its create button and label, banner view,
 * empty-state layout, recycler list and nested toolbar binding, all set once by a subclass
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {
  public final LinearLayoutCompat btnCreate;

  public final View includeBanner;

  public final LinearLayoutCompat layoutEmpty;

  public final RecyclerView rcv;

  /**
   * Binding of the included toolbar, not a view; null when the subclass found no include root.
   */
  public final ToolbarBinding toolbar;

  public final TextView tvCreate;

  public ListBinding(Object _bindingComponent, View _root,
      LinearLayoutCompat btnCreate, View includeBanner, LinearLayoutCompat layoutEmpty,
      RecyclerView rcv, ToolbarBinding toolbar, TextView tvCreate) {
    super(_bindingComponent, _root, 0);
    this.btnCreate = btnCreate;
    this.includeBanner = includeBanner;
    this.layoutEmpty = layoutEmpty;
    this.rcv = rcv;
    this.toolbar = toolbar;
    this.tvCreate = tvCreate;
  }
}
