package app.creation.detail;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import functions.Function0;

import lang.Unit;

import runtime.KotlinLambda;

/**
 * The No button on the delete sheet; it only closes the sheet.
 */
public final class CancelDeleteAction extends KotlinLambda implements Function0 {

    public final BottomSheetDialog sheet;

    public CancelDeleteAction(BottomSheetDialog sheet) {
        super(0);
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        this.sheet.dismiss();
        return Unit.INSTANCE;
    }
}
