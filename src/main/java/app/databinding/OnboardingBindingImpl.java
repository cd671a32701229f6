/*
 * Builds the onboarding binding: mapBindings fills an 8-slot array with the root in slot 0, slots
 * 3 to 7 from the id table, and slot 1 from a binding tag. The constructor then casts the slots
 * into the superclass's fields. The pending flag is the only state, and each executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenneza.emoji.sticker.mix.R;

public final class OnboardingBindingImpl extends OnboardingBinding  {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Ids start at slot 3; slots 1 and 2 are not filled through this table.
    sViewsWithIds.put(R.id.scrollView, 3);
    sViewsWithIds.put(R.id.viewPager, 4);
    sViewsWithIds.put(R.id.layoutIndicator, 5);
    sViewsWithIds.put(R.id.dots_indicator, 6);
    sViewsWithIds.put(R.id.tvNext, 7);
  }

  // dirty flag
  public long mDirtyFlags = -1L;

  public OnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private OnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[6]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // container is found through its tag rather than an id, so that tag is cleared once the lookup
    // is done.
    this.container.setTag(null);
    setRootTag(root);
    synchronized(this) {
      // One pending pass is queued, which executeBindings clears.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only the flag changes, because with no variables there is no view to update.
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
