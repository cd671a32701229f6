package app.ui.packages;

import androidx.databinding.ViewDataBinding;

import base.HiltActivity;

import com.zenneza.emoji.sticker.mix.ui.emoji.EmEmojiActivity;

/**
 * Hilt base of EmEmojiActivity: injects it once, as soon as its context is available.
 */
public abstract class InjectableEmojiActivity<VB extends ViewDataBinding> extends HiltActivity<VB> {
    /**
     * The casts throw unless the component implements EmojiInjector and this is an
     * EmEmojiActivity.
     */
    @Override
    protected void inject(Object component) {
        ((EmojiInjector) component).injectEmojiActivity((EmEmojiActivity) this);
    }
}
