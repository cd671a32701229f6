package app.ui.packages;

import android.view.View;

import com.zenneza.emoji.sticker.mix.ui.emoji.EmEmojiActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Sets the light-status-bar, immersive-sticky and hide-navigation flags on the decor view each
 * time it runs, because system UI flags reset once bars are shown.
 */
public final class HideSystemUiAction extends Lambda implements Function0 {
    public final EmEmojiActivity activity;

    public HideSystemUiAction(EmEmojiActivity emEmojiActivity) {
        super(0);
        this.activity = emEmojiActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        return Unit.INSTANCE;
    }
}
