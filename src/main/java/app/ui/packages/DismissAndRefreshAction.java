/*
 * Closes the given sheet and then reopens the activity's package sheet. It backs the cancel button
 * of the new-package dialog, so cancelling returns to the package list.
 */
package app.ui.packages;

import com.zenneza.emoji.sticker.mix.ui.emoji.EmEmojiActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DismissAndRefreshAction extends Lambda implements Function0 {
    public final EmEmojiActivity activity;
    public final BottomSheetDialog sheet;

    public DismissAndRefreshAction(BottomSheetDialog bottomSheetDialog, EmEmojiActivity emEmojiActivity) {
        super(0);
        this.sheet = bottomSheetDialog;
        this.activity = emEmojiActivity;
    }

    @Override
    public final Object invoke() {
        // The dialog is dismissed before the package sheet is requested, so the two are never
        // shown at once.
        this.sheet.dismiss();
        EmEmojiActivity.showPackageBottomSheet(this.activity);
        return Unit.INSTANCE;
    }
}
