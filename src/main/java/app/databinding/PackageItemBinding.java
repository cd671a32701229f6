/*
 * Abstract binding for a package list item with an image, a selection image and a new-package
 * label; its static inflate builds one from em_item_add_package.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenneza.emoji.sticker.mix.R;

public abstract class PackageItemBinding extends ViewDataBinding {
  public static final int defaultValue = 0;

  public final ImageView image;

  public final ImageView imgSelected;

  public final TextView tvNewPackage;

  public PackageItemBinding(Object _bindingComponent, View _root,
      ImageView image, ImageView imageSelected, TextView tvNewPackage) {
    super(_bindingComponent, _root, 0);
    this.image = image;
    // The parameter imageSelected is stored in the field imgSelected; only the names differ.
    this.imgSelected = imageSelected;
    this.tvNewPackage = tvNewPackage;
  }

  public static PackageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.em_item_add_package, root, attachToRoot, null);
  }
}
