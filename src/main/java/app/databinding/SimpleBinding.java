/*
 * Minimal abstract binding that holds only a root view, with no child views, variables or
 * observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBinding extends ViewDataBinding {
  public SimpleBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
