package app.ui.packages;

import com.zenneza.emoji.sticker.mix.ui.emoji.EmEmojiActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Sets the flag value 12290 on the decor view each time it runs, because system UI flags reset
 * once bars are shown.
 */
public final class HideSystemUiAction extends Lambda implements Function0 {
    public final EmEmojiActivity activity;

    public HideSystemUiAction(EmEmojiActivity emEmojiActivity) {
        super(0);
        this.activity = emEmojiActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.getWindow().getDecorView().setSystemUiVisibility(12290);
        return Unit.INSTANCE;
    }
}
