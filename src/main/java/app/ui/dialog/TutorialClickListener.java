/*
 * Click handler with two paths chosen by kind. Kind 0 is the Yes button of ExitDialog: it
 * dismisses the dialog, runs onConfirm, then calls Utils.initView on the dialog's activity. Any
 * other kind advances the tutorial, debounced against the activity's startTimeMillis. Before page
 * index 2 it moves the ViewPager forward one page. On index 2 it records that the tutorial was
 * seen and picks the next screen from the stored first-run flags.
 */
package app.ui.dialog;

import android.view.View;

import com.zenneza.emoji.sticker.mix.ui.home.EmHomeActivity;
import com.zenneza.emoji.sticker.mix.ui.permission.EmPermissionActivity;
import com.zenneza.emoji.sticker.mix.ui.selection.EmSelectionActivity;
import com.zenneza.emoji.sticker.mix.ui.tutorial.EmTutorialActivity;
import com.zenneza.emoji.sticker.mix.utils.Constant;
import com.zenneza.emoji.sticker.mix.utils.SharedPreferencesManager;
import com.zenneza.emoji.sticker.mix.utils.Utils;


import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener whose {@link #kind} selects which action runs on {@link #target}.
 */
public final class TutorialClickListener implements View.OnClickListener {
    public final int kind;
    public final java.lang.Object target;

    public TutorialClickListener(int kind, java.lang.Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (kind) {
            case 0: ExitDialog dialog = (ExitDialog) target;
        dialog.dismiss();
        // Here dismiss comes before onConfirm, the reverse of the order ConfirmClickListener uses
        // for DeleteDialog.
        dialog.onConfirm.invoke();
        Utils.INSTANCE.initView(dialog.activity);
                break;
            default: final EmTutorialActivity activity = (EmTutorialActivity) target;
        long now = System.currentTimeMillis();
        if(now - activity.startTimeMillis > Constant.INSTANCE.getSINGLE_CLICK_TIME()) {
            activity.startTimeMillis = now;
            // the last tutorial page leads on to the next screen
            if(activity.getBinding().viewPager.getCurrentItem() == 2) {
                SharedPreferencesManager sharedPref = activity.sharedPref;
                if (sharedPref == null) {
                    // Each read of sharedPref repeats this check, so a null field throws before
                    // any flag is written.
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                    throw null;
                }
                sharedPref.putBoolean("SHAREDPREF_FIRST_TIME_TUTORIAL", true);
                SharedPreferencesManager sharedPref2 = activity.sharedPref;
                if (sharedPref2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                    throw null;
                }
                        Class className;
                        // If the permission flag is unset, the tutorial goes to
                        // EmPermissionActivity. If it is set, the tutorial goes to
                        // EmSelectionActivity unless the Choose flag is also set, in which case it
                        // goes to EmHomeActivity.
                        if (sharedPref2.getBoolean("SHAREDPREF_FIRST_TIME_PERMISSION")) {
                            SharedPreferencesManager sharedPref3 = activity.sharedPref;
                            if (sharedPref3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                                throw null;
                            }
                            if (!sharedPref3.getBoolean("Choose")) className = EmSelectionActivity.class;
                            else className = EmHomeActivity.class;
                        } else {
                            className = EmPermissionActivity.class;
                        }

                activity.goTo(activity, className);




                activity.finish();
                        return;
                    }
                    int currentItem = activity.getBinding().viewPager.getCurrentItem();
                    // This runs when the pager is not on the last page: it advances by one page,
                    // for example from index 0 to 1. Once index 2 is reached, the next passing tap
                    // takes the routing path instead.
                    activity.getBinding().viewPager.setCurrentItem(currentItem + 1);
                }
                break;
        }
    }
}
