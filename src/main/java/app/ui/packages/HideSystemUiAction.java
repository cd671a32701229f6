package app.ui.packages;

import com.zenneza.emoji.sticker.mix.ui.emoji.EmEmojiActivity;

import fd.a_2;
import gd.i_2;
import vc.j_2;

/**
 * Sets the flag value 12290 on the decor view each time it runs, because system UI flags reset
 * once bars are shown.
 */
public final class HideSystemUiAction extends i_2 implements a_2 {
    public final EmEmojiActivity $activity;

    public HideSystemUiAction(EmEmojiActivity emEmojiActivity) {
        super(0);
        this.$activity = emEmojiActivity;
    }

    @Override
    public final Object invoke() {
        this.$activity.getWindow().getDecorView().setSystemUiVisibility(12290);
        return j_2.a;
    }
}
