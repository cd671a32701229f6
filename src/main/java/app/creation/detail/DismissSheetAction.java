/*
 * Zero-argument function object that dismisses the captured bottom sheet and returns Unit, holding
 * no state besides that sheet.
 */
package app.creation.detail;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class DismissSheetAction extends Lambda implements Function0 {

    public final BottomSheetDialog sheet;

    public DismissSheetAction(BottomSheetDialog sheet) {
        super(0);
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        this.sheet.dismiss();
        return Unit.INSTANCE;
    }
}
