package splashbase;

import androidx.databinding.ViewDataBinding;

import base.HiltActivity;

import com.zenneza.emoji.sticker.mix.ui.splash.EmSplashActivity;
import splash.SplashInjector;

/**
 * Hilt base of EmSplashActivity: injects it once, as soon as its context is available.
 */
public abstract class GeneratedSplashActivity<VB extends ViewDataBinding> extends HiltActivity<VB> {
    /**
     * Both casts must hold: the component implements SplashInjector and this object is an
     * EmSplashActivity. Otherwise a ClassCastException is thrown.
     */
    @Override
    protected void inject(Object component) {
        ((SplashInjector) component).injectSplashActivity((EmSplashActivity) this);
    }
}
