/*
 * Zero-argument function object that dismisses the captured sheet, then calls
 * EmCreationDetailActivity.showAddPackageDialog for the captured activity and returns Unit.
 */
package app.creation.detail;

import com.zenneza.emoji.sticker.mix.ui.creation_detail.EmCreationDetailActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class ShowAddPackageDialogAction extends Lambda implements Function0 {

    public final BottomSheetDialog sheet;

    public final EmCreationDetailActivity activity;

    public ShowAddPackageDialogAction(BottomSheetDialog sheet, EmCreationDetailActivity activity) {
        super(0);
        this.sheet = sheet;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.sheet.dismiss();
        // The sheet is dismissed first, so it is already closing when the add-package dialog is
        // requested.
        EmCreationDetailActivity.showAddPackageDialog(this.activity);
        return Unit.INSTANCE;
    }
}
