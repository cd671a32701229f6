/*
 * Zero-argument function object that only dismisses the captured sheet and returns Unit;
 * ShowDeleteDialogAction attaches it to the No button, so cancelling leaves the emoji untouched.
 */
package app.creation.detail;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class CancelDeleteAction extends Lambda implements Function0 {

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
