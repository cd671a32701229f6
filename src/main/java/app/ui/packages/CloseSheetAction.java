/*
 * Closes the given bottom sheet when invoked and returns Unit, so it can be passed wherever a
 * no-argument Kotlin function is expected.
 */
package app.ui.packages;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CloseSheetAction extends Lambda implements Function0 {
    public final BottomSheetDialog sheet;

    public CloseSheetAction(BottomSheetDialog bottomSheetDialog) {
        super(0);
        this.sheet = bottomSheetDialog;
    }

    @Override
    public final Object invoke() {
        this.sheet.dismiss();
        return Unit.INSTANCE;
    }
}
