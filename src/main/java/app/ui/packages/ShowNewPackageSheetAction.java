/*
 * Replaces the package sheet with a new-package dialog built from DialogEditBindingBase. Close
 * only dismisses the dialog. Cancel dismisses it and reopens the package sheet. OK goes to
 * CreatePackageAction, which checks the name and reopens the package sheet on success. A
 * DismissListener built with the value 3 and the activity is attached for any dismissal.
 */
package app.ui.packages;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenneza.emoji.sticker.mix.ui.emoji.EmEmojiActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.creation.detail.EditorActionListener;
import app.creation.detail.HideKeyboardClickListener;
import app.databinding.DialogEditBindingBase;
import ui.listeners.DismissListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShowNewPackageSheetAction extends Lambda implements Function0 {
    public final EmEmojiActivity activity;
    public final BottomSheetDialog sheet;

    public ShowNewPackageSheetAction(BottomSheetDialog bottomSheetDialog, EmEmojiActivity emEmojiActivity) {
        super(0);
        this.sheet = bottomSheetDialog;
        this.activity = emEmojiActivity;
    }

    @Override
    public final Object invoke() {
        // The package sheet closes first so the two sheets are not shown together; cancel and OK
        // are the buttons that call showPackageBottomSheet again.
        this.sheet.dismiss();
        EmEmojiActivity emEmojiActivity = this.activity;

        LayoutInflater layoutInflater = emEmojiActivity.getLayoutInflater();
        DialogEditBindingBase editBinding = DialogEditBindingBase.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(editBinding, "inflate(layoutInflater)");
        BottomSheetDialog dialog = new BottomSheetDialog(emEmojiActivity);
        dialog.setContentView(editBinding.getRoot());
        editBinding.tvTitle.setSelected(true);
        editBinding.btnCancel.setSelected(true);

        // Taps on the root and the keyboard's editor action go to shared listeners built with the
        // binding and the value 1.
        editBinding.root.setOnClickListener(new HideKeyboardClickListener(editBinding, 1));
        editBinding.edt.setOnEditorActionListener(new EditorActionListener(editBinding, 1));
        ImageView closeButton = editBinding.btnClose;
        Intrinsics.checkNotNullExpressionValue(closeButton, "btnClose");
        emEmojiActivity.setOnSingleClick(closeButton, new DismissAction(dialog));
        TextView cancelButton = editBinding.btnCancel;
        Intrinsics.checkNotNullExpressionValue(cancelButton, "btnCancel");
        emEmojiActivity.setOnSingleClick(cancelButton, new DismissAndRefreshAction(dialog, emEmojiActivity));
        TextView okButton = editBinding.btnOK;
        Intrinsics.checkNotNullExpressionValue(okButton, "btnOK");
        // CreatePackageAction gets the dialog so it can dismiss it only after a valid name is
        // added; invalid input leaves it open.
        emEmojiActivity.setOnSingleClick(okButton, new CreatePackageAction(editBinding, emEmojiActivity, dialog));
        dialog.setOnDismissListener(new DismissListener(3, emEmojiActivity));
        // show runs last, after every listener is attached, so no tap reaches a button without its
        // action.
        dialog.show();
        return Unit.INSTANCE;
    }
}
