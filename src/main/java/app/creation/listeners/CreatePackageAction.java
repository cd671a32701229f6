/*
 * Handles confirmation in the new-package sheet: the typed name is trimmed and rejected with a
 * message if it is blank or already used by a package in the activity's list. Otherwise it is
 * added to that list and stored through the view model, and the sheet closes. After a rejection
 * the sheet stays open so the user can edit the name.
 */
package app.creation.listeners;

import android.text.TextUtils;

import com.zenneza.emoji.sticker.mix.model.PackageModel;
import com.zenneza.emoji.sticker.mix.ui.creation.EmMyCreationActivity;

import java.util.Iterator;

import app.databinding.DialogEditBindingBase;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.text.StringsKt;

import kotlin.Unit;

public final class CreatePackageAction extends Lambda implements Function0 {
    public final DialogEditBindingBase binding;
    public final EmMyCreationActivity activity;
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;

    @Override
    public final Object invoke() {
        boolean has;
        // Trimming first means "  Cats " is checked and stored as "Cats", and a name of only
        // spaces counts as blank.
        String trim = StringsKt.trim(this.binding.edt.getText().toString()).toString();
        if (!TextUtils.isEmpty(trim)) {
            // Names are compared exactly after trimming, so with packages "Cats" and "Dogs", input
            // " Dogs" is refused but "dogs" is accepted.
            Iterator<PackageModel> it = this.activity.packages.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (!Intrinsics.areEqual(it.next().getPackageName(), trim)) {
                        continue;
                    }
                    EmMyCreationActivity creationActivity = this.activity;
                    String message = this.activity.getString(com.zenneza.emoji.sticker.mix.R.string.the_package_name_already_exists);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.the_p…kage_name_already_exists)");
                    creationActivity.notify(message);
                    // A match ends the scan; has stays true, so the check below returns without
                    // adding anything or closing the sheet.
                    has = true;
                } else {
                    has = false;
                }
                if (!has) {
                    // The new package is put at the head of the local list before the database
                    // insert. The null and false arguments leave its image unset and unselected.
                    this.activity.packages.add(0, new PackageModel(trim, null, false));
                    this.activity.getViewModel().insertPackage(trim);
                    this.bottomSheet.dismiss();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
        } else {
            EmMyCreationActivity creationActivity = this.activity;
            String message = this.activity.getString(com.zenneza.emoji.sticker.mix.R.string.cannot_be_left_blank);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.cannot_be_left_blank)");
            creationActivity.notify(message);
        }
        return Unit.INSTANCE;
    }

    public CreatePackageAction(DialogEditBindingBase binding, EmMyCreationActivity activity, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog) {
        super(0);
        this.binding = binding;
        this.activity = activity;
        this.bottomSheet = bottomSheetDialog;
    }
}
