package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for one package row; the fields are fixed after construction.
 */
public abstract class PackageItemBinding extends ViewDataBinding {
  /**
   * Constant zero that is not read by any code here.
   */
  public static final int defaultValue = 0;

  public final ImageView image;

  public final ImageView imageSelected;

  public final TextView tvNewPackage;

  public PackageItemBinding(Object _bindingComponent, View _root,
      ImageView image, ImageView imageSelected, TextView tvNewPackage) {
    super(0, _root, _bindingComponent);
    this.image = image;
    this.imageSelected = imageSelected;
    this.tvNewPackage = tvNewPackage;
  }

}
