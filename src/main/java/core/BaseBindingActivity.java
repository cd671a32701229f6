package core;

import androidx.databinding.ViewDataBinding;

import base.HiltActivity;

import com.zenneza.emoji.sticker.mix.ui.no_internet.EmNoInternetActivity;
import nointernet.NoInternetInjector;

/**
 * Hilt base of EmNoInternetActivity: injects it once, as soon as its context is available.
 */
public abstract class BaseBindingActivity<VB extends ViewDataBinding> extends HiltActivity<VB> {
    /**
     * The component must implement NoInternetInjector and this must be an EmNoInternetActivity, or
     * the casts throw.
     */
    @Override
    protected void inject(Object component) {
        ((NoInternetInjector) component).injectNoInternetActivity((EmNoInternetActivity) this);
    }
}
