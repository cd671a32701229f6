/*
 * Builds the share-screen binding: ids fill slots 2 to 9 of a 10-slot array, slot 0 is the root,
 * and slot 1, the frame, is found by its tag. The private constructor casts the slots into
 * ShareBinding's fields, and the dirty flag only marks the queued pass that executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenneza.emoji.sticker.mix.R;

public final class ShareBindingImpl extends ShareBinding  {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is absent from this table, which is why frame is located through its tag instead.
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.img, 3);
    sViewsWithIds.put(R.id.tv, 4);
    sViewsWithIds.put(R.id.linearLayoutCompat2, 5);
    sViewsWithIds.put(R.id.btnShare, 6);
    sViewsWithIds.put(R.id.tvShare, 7);
    sViewsWithIds.put(R.id.btnHome, 8);
    sViewsWithIds.put(R.id.tvHome, 9);
  }

  // dirty flag
  public long mDirtyFlags = -1L;

  public ShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private ShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // tvMessage receives slot 4, the view with id tv; argument order follows ShareBinding's
    // parameters, not this table.
    super(bindingComponent, root
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (android.widget.FrameLayout) bindings[1]
        , bindings[2] != null ? ToolbarBinding.bind((android.view.View) bindings[2]) : null
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // The frame's tag served only the lookup, so it is cleared like the root's.
    this.frame.setTag(null);
    setRootTag(root);
    synchronized(this) {
      // One initial pass is queued, and nothing is bound in it.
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
    synchronized(this) {
      mDirtyFlags = 1L;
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
