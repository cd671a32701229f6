package creation;

import androidx.databinding.ViewDataBinding;

import base.HiltActivity;

import com.zenneza.emoji.sticker.mix.ui.creation.EmMyCreationActivity;
import app.creation.listeners.CreationInjector;

/**
 * Hilt base of EmMyCreationActivity: injects it once, as soon as its context is available.
 */
public abstract class BaseCreationActivity<VB extends ViewDataBinding> extends HiltActivity<VB> {
    /**
     * The component must implement CreationInjector and this must be an EmMyCreationActivity, or
     * the casts throw.
     */
    @Override
    protected void inject(Object component) {
        ((CreationInjector) component).injectCreationActivity((EmMyCreationActivity) this);
    }
}
