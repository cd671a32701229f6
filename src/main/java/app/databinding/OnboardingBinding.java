/*
 * Abstract binding for an onboarding screen holding a ViewPager2, its DotsIndicator, a FrameLayout
 * container and a next label, all set once through the constructor; it has no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class OnboardingBinding extends ViewDataBinding {
  public final DotsIndicator dotsIndicator;

  public final FrameLayout container;

  public final TextView tvNext;

  public final ViewPager2 viewPager;

  public OnboardingBinding(Object _bindingComponent, View _root,
      DotsIndicator dotsIndicator, FrameLayout container, TextView tvNext, ViewPager2 viewPager) {
    // Zero observable local fields, so no field change triggers a rebind.
    super(_bindingComponent, _root, 0);
    this.dotsIndicator = dotsIndicator;
    this.container = container;
    this.tvNext = tvNext;
    this.viewPager = viewPager;
  }
}
