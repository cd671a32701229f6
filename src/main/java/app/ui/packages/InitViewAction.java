package app.ui.packages;

import com.zenneza.emoji.sticker.mix.ui.emoji.EmEmojiActivity;
import com.zenneza.emoji.sticker.mix.utils.Utils;

import fd.a_2;
import gd.i_2;
import vc.j_2;

/**
 * Reinitializes the activity's views through Utils; used as the loading dialog's callback.
 */
public final class InitViewAction extends i_2 implements a_2 {
    public final EmEmojiActivity $activity;

    public InitViewAction(EmEmojiActivity emEmojiActivity) {
        super(0);
        this.$activity = emEmojiActivity;
    }

    @Override
    public final Object invoke() {
        Utils.INSTANCE.initView(this.$activity);
        return j_2.a;
    }
}
