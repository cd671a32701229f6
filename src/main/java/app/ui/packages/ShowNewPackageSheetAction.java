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

/**
 * Closes the current sheet and opens a new bottom sheet for naming a package.
 */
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
        // The old sheet closes first so the two sheets do not stack.
        this.sheet.dismiss();
        EmEmojiActivity emEmojiActivity = this.activity;

        LayoutInflater layoutInflater = emEmojiActivity.getLayoutInflater();
        DialogEditBindingBase inflate = DialogEditBindingBase.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        BottomSheetDialog dialog = new BottomSheetDialog(emEmojiActivity);
        dialog.setContentView(inflate.getRoot());
        // Selected state is set on these views, as the TextView marquee needs it to scroll.
        inflate.tvTitle.setSelected(true);
        inflate.btnCancel.setSelected(true);

        inflate.root.setOnClickListener(new HideKeyboardClickListener(inflate, 1));
        inflate.edt.setOnEditorActionListener(new EditorActionListener(inflate, 1));
        ImageView imageView = inflate.btnClose;
        Intrinsics.checkNotNullExpressionValue(imageView, "btnClose");
        // Close only dismisses; Cancel also reopens the emoji sheet; OK checks and creates the
        // package.
        emEmojiActivity.setOnSingleClick(imageView, new DismissAction(dialog));
        TextView textView = inflate.btnCancel;
        Intrinsics.checkNotNullExpressionValue(textView, "btnCancel");
        emEmojiActivity.setOnSingleClick(textView, new DismissAndRefreshAction(dialog, emEmojiActivity));
        TextView okButton = inflate.btnOK;
        Intrinsics.checkNotNullExpressionValue(okButton, "btnOK");
        emEmojiActivity.setOnSingleClick(okButton, new CreatePackageAction(inflate, emEmojiActivity, dialog));
        // The dismiss listener runs on every way the dialog closes, including back and outside
        // taps.
        dialog.setOnDismissListener(new DismissListener(3, emEmojiActivity));
        dialog.show();
        return Unit.INSTANCE;
    }
}
