/*
 * Runs when delete is picked from a package's popup menu: it closes the popup and opens a
 * confirmation dialog, and the package is removed only through the DeletePackageAction handed to
 * that dialog.
 */
package app.creation.listeners;

import android.widget.PopupWindow;

import com.zenneza.emoji.sticker.mix.model.PackageModel;
import com.zenneza.emoji.sticker.mix.ui.creation.EmMyCreationActivity;

import app.ui.dialog.DeleteDialog;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ConfirmDeleteAction extends Lambda implements Function0 {
    public final PopupWindow popupWindow;
    public final EmMyCreationActivity activity;
    public final PackageModel packageModel;

    @Override
    public final Object invoke() {
        // Closing the popup first means it is gone whether or not the user then confirms.
        this.popupWindow.dismiss();
        EmMyCreationActivity activity = this.activity;
        new DeleteDialog(activity, new DeletePackageAction(this.activity, this.packageModel)).show();
        return Unit.INSTANCE;
    }

    public ConfirmDeleteAction(PopupWindow popupWindow, PackageModel packageModel, EmMyCreationActivity activity) {
        super(0);
        this.popupWindow = popupWindow;
        this.activity = activity;
        this.packageModel = packageModel;
    }
}
