package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenneza.emoji.sticker.mix.custom.StrokeTextView;

/**
 * Typed view references for the splash screen: the animation and the app name.
 */
public abstract class SplashBinding extends ViewDataBinding {
  public final LottieAnimationView animationView;

  public final StrokeTextView tvAppName;

  public SplashBinding(Object _bindingComponent, View _root,
      LottieAnimationView animationView, StrokeTextView tvAppName) {
    // 0 local fields, so nothing is observed and onFieldChange never runs.
    super(_bindingComponent, _root, 0);
    this.animationView = animationView;
    this.tvAppName = tvAppName;
  }
}
