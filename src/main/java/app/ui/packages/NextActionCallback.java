/*
 * Ad callback that, once the ad flow moves on, opens EmSuccessActivity and passes Constant's
 * FROM_ADD_TO_PACKAGE value to goTo.
 */
package app.ui.packages;

import android.util.Log;

import com.zenneza.emoji.sticker.mix.ui.emoji.EmEmojiActivity;
import com.zenneza.emoji.sticker.mix.ui.success.EmSuccessActivity;
import com.zenneza.emoji.sticker.mix.utils.Constant;
import callback.AdCallback;

public final class NextActionCallback extends AdCallback {
    public final EmEmojiActivity activity;

    public NextActionCallback(EmEmojiActivity emEmojiActivity) {
        super();
        this.activity = emEmojiActivity;
    }

    @Override
    public final void onNextAction() {
        // The base behaviour runs before the log and the navigation to the success screen.
        super.onNextAction();
        Log.d("ContentValues", "onNextAction: 9999999");
        this.activity.goTo(this.activity, EmSuccessActivity.class, Constant.INSTANCE.getFROM_ADD_TO_PACKAGE());
    }
}
