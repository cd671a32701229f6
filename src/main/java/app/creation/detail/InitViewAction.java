/*
 * Wraps Utils.initView for the detail activity as a no-argument function returning Unit, so it can
 * be passed to a LoadingDialog, as AddToPackageAction does.
 */
package app.creation.detail;

import com.zenneza.emoji.sticker.mix.ui.creation_detail.EmCreationDetailActivity;
import com.zenneza.emoji.sticker.mix.utils.Utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Calls Utils.initView on the activity.
public final class InitViewAction extends Lambda implements Function0 {
    public final EmCreationDetailActivity activity;

    public InitViewAction(EmCreationDetailActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        Utils.INSTANCE.initView(activity);
        return Unit.INSTANCE;
    }
}
