/*
 * Builds the package-item binding: it maps four ids to slots 1 to 4, fills a 5-slot array from the
 * inflated item, and casts slots 2, 4 and 3 into image, imgSelected and tvNewPackage. No variables
 * exist, so each rebind just clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenneza.emoji.sticker.mix.R;

public final class PackageItemBindingImpl extends PackageItemBinding  {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv, 1);
    sViewsWithIds.put(R.id.img, 2);
    sViewsWithIds.put(R.id.tvNewPackage, 3);
    sViewsWithIds.put(R.id.imgSelected, 4);
  }

  // dirty flag
  public long mDirtyFlags = -1L;

  public PackageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // 5 covers slots 0 to 4, the root plus the four mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private PackageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // image takes slot 2, which is the view with id img, not a view with id image.
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    synchronized(this) {
      // One initial pass is queued; executeBindings only resets this to zero.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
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
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 equals the 1L set in the constructor; either way the next pass only zeroes it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
