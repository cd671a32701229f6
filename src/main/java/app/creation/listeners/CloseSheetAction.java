package app.creation.listeners;

import runtime.KotlinLambda;

import functions.Function0;

import lang.Unit;

/**
 * Closes the bottom sheet dialog when invoked; behaves the same as CloseBottomSheetAction.
 */
public final class CloseSheetAction extends KotlinLambda implements Function0 {
    public final com.google.android.material.bottomsheet.b_2 bottomSheet;


    public CloseSheetAction(com.google.android.material.bottomsheet.b_2 bottomSheetDialog) {
        super(0);
        this.bottomSheet = bottomSheetDialog;
    }

    @Override
    public final Object invoke() {
        this.bottomSheet.dismiss();
        return Unit.INSTANCE;
    }
}
