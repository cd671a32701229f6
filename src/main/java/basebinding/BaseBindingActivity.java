package basebinding;

import androidx.databinding.ViewDataBinding;

import base.HiltActivity;

import com.zenneza.emoji.sticker.mix.ui.success.EmSuccessActivity;
import success.SuccessInjector;

/**
 * Hilt base of EmSuccessActivity: injects it once, as soon as its context is available.
 */
public abstract class BaseBindingActivity<VB extends ViewDataBinding> extends HiltActivity<VB> {
    @Override
    protected void inject(Object component) {
        ((SuccessInjector) component).injectSuccessActivity((EmSuccessActivity) this);
    }
}
