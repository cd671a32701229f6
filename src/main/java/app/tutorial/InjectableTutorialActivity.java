package app.tutorial;

import androidx.databinding.ViewDataBinding;

import base.HiltActivity;

import com.zenneza.emoji.sticker.mix.ui.tutorial.EmTutorialActivity;
import tutorial.TutorialInjector;

/**
 * Hilt base of EmTutorialActivity: injects it once, as soon as its context is available.
 */
public abstract class InjectableTutorialActivity<VB extends ViewDataBinding> extends HiltActivity<VB> {
    /**
     * The casts throw unless the component implements TutorialInjector and this is an
     * EmTutorialActivity.
     */
    @Override
    protected void inject(Object component) {
        ((TutorialInjector) component).injectTutorialActivity((EmTutorialActivity) this);
    }
}
