package app.creation.listeners;

import runtime.KotlinLambda;

import functions.Function0;

import lang.Unit;

/**
 * Closes the given bottom sheet dialog when invoked.
 */
public final class CloseBottomSheetAction extends KotlinLambda implements Function0 {
    public final com.google.android.material.bottomsheet.b_2 bottomSheet;


    public CloseBottomSheetAction(com.google.android.material.bottomsheet.b_2 bottomSheetDialog) {
        super(0);
        this.bottomSheet = bottomSheetDialog;
    }

    @Override
    public final Object invoke() {
        this.bottomSheet.dismiss();
        return Unit.INSTANCE;
    }
}
