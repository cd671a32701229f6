package app.ui.packages;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import fd.a_2;
import gd.i_2;
import vc.j_2;

/**
 * Closes the given sheet and nothing else.
 */
public final class DismissAction extends i_2 implements a_2 {
    public final BottomSheetDialog sheet;

    public DismissAction(BottomSheetDialog bottomSheetDialog) {
        super(0);
        this.sheet = bottomSheetDialog;
    }

    @Override
    public final Object invoke() {
        this.sheet.dismiss();
        return j_2.a;
    }
}
