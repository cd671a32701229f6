/*
 * A no-argument Kotlin function that closes the bottom sheet given at construction and returns
 * Unit, for callers that take a callback to close that sheet.
 */
package app.creation.listeners;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class CloseSheetAction extends Lambda implements Function0 {
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;


    public CloseSheetAction(com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog) {
        super(0);
        this.bottomSheet = bottomSheetDialog;
    }

    @Override
    public final Object invoke() {
        this.bottomSheet.dismiss();
        return Unit.INSTANCE;
    }
}
