/*
 * Builds the list-screen binding: ids map to slots 1 to 6, mapBindings fills a 7-slot array from
 * the inflated tree with the root in slot 0, and the private constructor casts the slots into
 * ListBinding's fields. With no variables, executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenneza.emoji.sticker.mix.R;

public final class ListBindingImpl extends ListBinding  {

  /**
   * Shared static table in which each of the six ids has its own slot, matching the indexes the
   * constructor reads.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.includeBanner, 2);
    sViewsWithIds.put(R.id.btnCreate, 3);
    sViewsWithIds.put(R.id.tvCreate, 4);
    sViewsWithIds.put(R.id.rcv, 5);
    sViewsWithIds.put(R.id.layoutEmpty, 6);
  }

  // dirty flag
  public long mDirtyFlags = -1L;

  public ListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order differs from the id table's order because it follows ListBinding's parameters
    // (btnCreate is slot 3, rcv slot 5), so both sides must change together.
    super(bindingComponent, root
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        , (android.view.View) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , bindings[1] != null ? ToolbarBinding.bind((android.view.View) bindings[1]) : null
        , (android.widget.TextView) bindings[4]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    synchronized(this) {
      // Queues the first pass; executeBindings only resets the flag.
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
      // Reset to the single bit so hasPendingBindings reports true until the next pass.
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
