/*
 * Switches from the package sheet to a second bottom sheet for naming a new package. It closes the
 * given sheet, inflates the edit dialog binding, and wires every control before showing the new
 * sheet. Close uses DismissSheetAction and OK hands the binding, activity and new sheet to
 * CreatePackageAction. Tapping the root goes to HideKeyboardClickListener, and the keyboard's
 * editor action goes to EditorActionListener. A DismissListener of kind 2 bound to the activity
 * runs whenever the new sheet closes.
 */
package app.creation.detail;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import ui.listeners.DismissListener;
import app.databinding.DialogEditBindingBase;

import com.zenneza.emoji.sticker.mix.ui.creation_detail.EmCreationDetailActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Dismisses the current sheet and shows the bottom sheet for creating
// a new package.
public final class ShowNewPackageSheet extends Lambda implements Function0 {
    public final BottomSheetDialog bottomSheet;
    public final EmCreationDetailActivity activity;

    public ShowNewPackageSheet(BottomSheetDialog bottomSheet, EmCreationDetailActivity activity) {
        super(0);
        this.bottomSheet = bottomSheet;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // The old sheet is dismissed first so only the new one is on screen.
        bottomSheet.dismiss();
        EmCreationDetailActivity host = activity;

        LayoutInflater inflater = host.getLayoutInflater();
        DialogEditBindingBase binding = DialogEditBindingBase.inflate(inflater);
        // A null binding fails here rather than at first use.
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");

        BottomSheetDialog sheet = new BottomSheetDialog(host);
        sheet.setContentView(binding.getRoot());

        // Marquee-scroll long titles
        binding.tvTitle.setSelected(true);
        binding.btnCancel.setSelected(true);

        binding.root.setOnClickListener(new HideKeyboardClickListener(binding, 0));

        binding.edt.setOnEditorActionListener(new EditorActionListener(binding, 0));

        ImageView close = binding.btnClose;
        Intrinsics.checkNotNullExpressionValue(close, "btnClose");
        // All three buttons go through the activity's setOnSingleClick helper rather than a plain
        // click listener.
        host.setOnSingleClick(
                close, new DismissSheetAction(sheet));

        TextView cancel = binding.btnCancel;
        Intrinsics.checkNotNullExpressionValue(cancel, "btnCancel");
        // Cancel closes the sheet and goes back to the add-to-package dialog, unlike the close
        // button, which only dismisses.
        host.setOnSingleClick(
                cancel, new BackToPackageDialogAction(sheet, host));

        TextView ok = binding.btnOK;
        Intrinsics.checkNotNullExpressionValue(ok, "btnOK");
        host.setOnSingleClick(
                ok, new CreatePackageAction(binding, host, sheet));

        // The listener is attached before show, so it also fires when the sheet is closed by a
        // back press or an outside tap.
        sheet.setOnDismissListener(new DismissListener(2, host));
        sheet.show();

        return Unit.INSTANCE;
    }
}
