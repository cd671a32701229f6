/*
 * Calls Utils.initView on the given activity when invoked; AddToPackageAction hands it to the
 * LoadingDialog it creates.
 */
package app.ui.packages;

import com.zenneza.emoji.sticker.mix.ui.emoji.EmEmojiActivity;
import com.zenneza.emoji.sticker.mix.utils.Utils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class InitViewAction extends Lambda implements Function0 {
    public final EmEmojiActivity activity;

    public InitViewAction(EmEmojiActivity emEmojiActivity) {
        super(0);
        this.activity = emEmojiActivity;
    }

    @Override
    public final Object invoke() {
        Utils.INSTANCE.initView(this.activity);
        return Unit.INSTANCE;
    }
}
