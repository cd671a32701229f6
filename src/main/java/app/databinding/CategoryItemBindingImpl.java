/*
 * Writes a Category's image resource and text into a list item's image and text views, which are
 * found by tag in a 3-slot array. Two dirty bits say a pass is due: setCategory sets 0x1, and
 * construction and invalidateAll set 0x2. requestRebind schedules executeBindings, which takes and
 * clears the bits under the lock and rewrites both views if either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenneza.emoji.sticker.mix.BR;
import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.model.Category;
import com.zenneza.emoji.sticker.mix.utils.extensions.DataBindingExtensionsKt;

/**
 * Pushes the category's values into its views; all views are tagged, so no id map is
 * needed.
 */
public final class CategoryItemBindingImpl extends CategoryItemBinding  {

  // dirty flag
  public long mDirtyFlags = -1L;

  public CategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Slot 0 holds the root, slot 1 the image and slot 2 the text, matching the casts in the
    // private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private CategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.image.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.text.setTag(null);
    setRootTag(root);
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the bits under one lock means a setCategory that arrives during the
      // pass leaves fresh bits for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Category category = mCategory;
    int categoryImageGetImage0 = 0;
    java.lang.String categoryTextGetText1 = null;

    // Example: after construction the bits are 2, and 2 & 3 = 2, so the first pass writes the
    // views even before setCategory; with no category the views get 0 and null.
    if ((dirtyFlags & 0x3L) != 0) {



			if (category != null) {
				// read category.image
				categoryImageGetImage0 = category.getImage();
				// read category.text
				categoryTextGetText1 = category.getText();
			}
    }
    if ((dirtyFlags & 0x3L) != 0) {

			DataBindingExtensionsKt.setImageViewResource(image, categoryImageGetImage0);
			TextViewBindingAdapter.setText(text, categoryTextGetText1);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setCategory(Category category) {
    this.mCategory = category;
    synchronized(this) {
      // Only marks the bit; the views change later when executeBindings runs.
      mDirtyFlags |= 0x1L;
    }
    synchronized(this) {}
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.category == variableId) {
      setCategory((Category) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
