package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenneza.emoji.sticker.mix.R;

/**
 * Binding for onboarding; slot 1 is the tagged container and slot 2 is an include with no field.
 */
public final class OnboardingBindingImpl extends OnboardingBinding  {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // This id is resolved from another library's resource class, not the app's own R.
    sViewsWithIds.put(com.appsflyer.R.id.scrollView, 3);
    sViewsWithIds.put(R.id.viewPager, 4);
    sViewsWithIds.put(R.id.layoutIndicator, 5);
    sViewsWithIds.put(R.id.dots_indicator, 6);
    sViewsWithIds.put(R.id.tvNext, 7);
  }

  // dirty flag
  public long mDirtyFlags = -1L;

  public OnboardingBindingImpl(androidx.databinding.c_2 bindingComponent,
      View root) {
    // The array has 8 slots, covering indices 0 to 7.
    this(bindingComponent, root, ViewDataBinding.j0(root, 8, sViewsWithIds));
  }

  private OnboardingBindingImpl(androidx.databinding.c_2 bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[6]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // binds the included layout; its binding is not kept
    if (bindings[2] != null) {
      // Binds the include so its views are set up; the result is dropped because no field needs
      // it.
      androidx.databinding.a_2.k((android.view.View) bindings[2]);
    }
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // One pending pass is queued, which f0 clears.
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
