package selection;

import androidx.databinding.ViewDataBinding;

import base.HiltActivity;

import com.zenneza.emoji.sticker.mix.ui.selection.EmSelectionActivity;

/**
 * Hilt base of EmSelectionActivity: injects it once, as soon as its context is available.
 */
public abstract class BaseSelectionBindingActivity<VB extends ViewDataBinding> extends HiltActivity<VB> {
    /**
     * The component must implement SelectionInjector and this must be an EmSelectionActivity, or
     * the casts throw.
     */
    @Override
    protected void inject(Object component) {
        ((SelectionInjector) component).injectSelectionActivity((EmSelectionActivity) this);
    }
}
