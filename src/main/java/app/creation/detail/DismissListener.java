/*
 * Dialog dismiss callback whose behaviour is chosen by kind: kinds 0 and 1 restore the
 * creation-detail screen after a sheet closes, and any other kind re-runs onResume of a mixer
 * activity.
 */
package app.creation.detail;

import android.content.DialogInterface;
import android.view.View;


import base.BaseActivity;

import com.zenneza.emoji.sticker.mix.ui.creation_detail.EmCreationDetailActivity;
import com.zenneza.emoji.sticker.mix.ui.mixer.EmMixerActivity;
import com.zenneza.emoji.sticker.mix.utils.Utils;

import kotlin.jvm.internal.Intrinsics;

public final class DismissListener implements DialogInterface.OnDismissListener {
    /**
     * With 0 or 1 the activity must be an EmCreationDetailActivity; with any other value it must
     * be an EmMixerActivity, or the cast in onDismiss throws.
     */
    public final int kind;
    public final BaseActivity activity;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0: {
                EmCreationDetailActivity host = (EmCreationDetailActivity) this.activity;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Utils.INSTANCE.initView(host);
                host.getBinding().includeBanner.setVisibility(View.VISIBLE);
                return;
            }
            case 1: {
                EmCreationDetailActivity host = (EmCreationDetailActivity) this.activity;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // Kind 1 also re-runs onResume and empties selectedPackages, so the next package
                // sheet starts with nothing selected.
                host.onResume();
                host.selectedPackages.clear();
                host.getBinding().includeBanner.setVisibility(View.VISIBLE);
                return;
            }
            default:
                ((EmMixerActivity) this.activity).onResume();
                return;
        }
    }

    public DismissListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
