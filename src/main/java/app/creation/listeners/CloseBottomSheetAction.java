/*
 * A no-argument Kotlin function that dismisses the bottom sheet it was built with and returns
 * Unit, so it can be passed wherever a callback should close that sheet.
 */
package app.creation.listeners;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class CloseBottomSheetAction extends Lambda implements Function0 {
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;


    public CloseBottomSheetAction(com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog) {
        super(0);
        this.bottomSheet = bottomSheetDialog;
    }

    @Override
    public final Object invoke() {
        this.bottomSheet.dismiss();
        return Unit.INSTANCE;
    }
}
