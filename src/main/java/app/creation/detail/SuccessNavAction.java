/*
 * An ad callback whose onNextAction first runs the base callback's own step. It then opens
 * EmSuccessActivity from the detail activity, passing Constant's FROM_ADD_TO_PACKAGE value as
 * goTo's extra argument.
 */
package app.creation.detail;

import com.zenneza.emoji.sticker.mix.ui.creation_detail.EmCreationDetailActivity;
import com.zenneza.emoji.sticker.mix.ui.success.EmSuccessActivity;
import com.zenneza.emoji.sticker.mix.utils.Constant;

import callback.AdCallback;
import base.BaseActivity;

// After the ad, opens the success screen for an emoji added to a package.
public final class SuccessNavAction extends AdCallback {
    public final EmCreationDetailActivity activity;

    public SuccessNavAction(EmCreationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNextAction() {
        super.onNextAction();
        BaseActivity host = activity;
        host.goTo(host, EmSuccessActivity.class,
                Constant.INSTANCE.getFROM_ADD_TO_PACKAGE());
    }
}
