/*
 * Abstract binding for a category list item: holds its image and text views and the bound
 * Category, and inflate builds one from em_item_category.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenneza.emoji.sticker.mix.model.Category;

import com.zenneza.emoji.sticker.mix.R;

public abstract class CategoryItemBinding extends ViewDataBinding {
  public static final int defaultValue = 0;

  public final ImageView image;

  public final TextView text;

  /**
   * Last model passed to setCategory; read, possibly null, on each rebind rather than observed.
   */
  public Category mCategory;

  public CategoryItemBinding(Object _bindingComponent, View _root,
      ImageView image, TextView text) {
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.text = text;
  }

  public abstract void setCategory(Category category);

  public static CategoryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.em_item_category, root, attachToRoot, null);
  }
}
