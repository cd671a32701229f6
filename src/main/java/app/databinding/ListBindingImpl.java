package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenneza.emoji.sticker.mix.R;

/**
 * Binding for the list layout with no bound expressions.
 */
public final class ListBindingImpl extends ListBinding  {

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

  public ListBindingImpl(androidx.databinding.c_2 bindingComponent,
      View root) {
    // The array has 7 slots because the highest mapped index is 6.
    this(bindingComponent, root, ViewDataBinding.j0(root, 7, sViewsWithIds));
  }

  private ListBindingImpl(androidx.databinding.c_2 bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        , (android.view.View) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , bindings[1] != null ? ToolbarBinding.bind((android.view.View) bindings[1]) : null
        , (android.widget.TextView) bindings[4]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Queues the first pass; f0 only resets the flag.
      mDirtyFlags = 1L;
    }
    k0();
  }

  @Override
  public void f0() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean g0() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

}
