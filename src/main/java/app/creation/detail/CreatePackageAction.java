/*
 * Validates the name typed into the edit dialog and, if it is new, creates a package with it. The
 * text is trimmed and rejected with a message when blank. It is then compared against every name
 * in the activity's packages list, and a match is reported as a duplicate. Otherwise the package
 * is added locally and through the view model, the add-package dialog is shown again, and this
 * edit sheet is dismissed.
 */
package app.creation.detail;

import android.text.TextUtils;

import app.databinding.DialogEditBindingBase;

import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.model.PackageModel;
import com.zenneza.emoji.sticker.mix.ui.creation_detail.EmCreationDetailActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function0;

import java.util.Iterator;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

public final class CreatePackageAction extends Lambda implements Function0 {

    public final DialogEditBindingBase binding;

    public final EmCreationDetailActivity activity;

    public final BottomSheetDialog sheet;

    public CreatePackageAction(DialogEditBindingBase binding, EmCreationDetailActivity activity, BottomSheetDialog sheet) {
        super(0);
        this.binding = binding;
        this.activity = activity;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        // Surrounding whitespace is dropped first, so "  Cats " is checked and stored as "Cats",
        // and input of only spaces counts as blank.
        String textName = StringsKt.trim(this.binding.edt.getText().toString()).toString();
        if (!TextUtils.isEmpty(textName)) {
            Iterator<PackageModel> it = this.activity.packages.iterator();
            boolean exists = false;
            while (it.hasNext()) {
                // Exact, case-sensitive match: with a package "Cats" present, "Cats" is refused
                // but "cats" is accepted.
                if (Intrinsics.areEqual(it.next().getPackageName(), textName)) {
                    EmCreationDetailActivity host = this.activity;
                    String msg = host.getString(R.string.the_package_name_already_exists);
                    Intrinsics.checkNotNullExpressionValue(msg, "getString(R.string.the_p\u2026kage_name_already_exists)");
                    host.notify(msg);
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                // The package is put at the front of the local list at once, so the reopened
                // dialog shows it.
                this.activity.packages.add(0, new PackageModel(textName, null, false));
                // Persists the same trimmed name through the view model after the local list
                // already holds it.
                this.activity.getViewModel().insertPackage(textName);
                EmCreationDetailActivity.showAddPackageDialog(this.activity);
                this.sheet.dismiss();
            }
        } else {
            EmCreationDetailActivity host = this.activity;
            String msg = host.getString(R.string.cannot_be_left_blank);
            Intrinsics.checkNotNullExpressionValue(msg, "getString(R.string.cannot_be_left_blank)");
            host.notify(msg);
        }
        return Unit.INSTANCE;
    }
}
