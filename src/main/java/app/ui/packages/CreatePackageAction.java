/*
 * Checks the name typed into the new-package dialog and adds it if it is usable. The trimmed text
 * must be non-empty and must differ from every existing package name; otherwise the user is told
 * why and the dialog stays open. A valid name goes to the top of activity.packages and is saved
 * through the view model, then the package sheet reopens and the dialog closes.
 */
package app.ui.packages;

import android.text.TextUtils;

import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.model.PackageModel;
import com.zenneza.emoji.sticker.mix.ui.emoji.EmEmojiActivity;
import com.zenneza.emoji.sticker.mix.viewmodel.EmojiLocalViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.databinding.DialogEditBindingBase;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.Unit;

import java.util.Iterator;

public final class CreatePackageAction extends Lambda implements Function0 {
    public final EmEmojiActivity activity;
    public final BottomSheetDialog sheet;
    public final DialogEditBindingBase binding;

    public CreatePackageAction(DialogEditBindingBase dialogEditBindingBase, EmEmojiActivity emEmojiActivity, BottomSheetDialog bottomSheetDialog) {
        super(0);
        this.binding = dialogEditBindingBase;
        this.activity = emEmojiActivity;
        this.sheet = bottomSheetDialog;
    }

    @Override
    public final Object invoke() {
        // Trimming first makes input of only spaces count as blank; for example, "  " becomes ""
        // and takes the blank branch.
        String name = StringsKt.trim(this.binding.edt.getText().toString()).toString();
        if (!TextUtils.isEmpty(name)) {
            Iterator<PackageModel> it = this.activity.packages.iterator();
            // The loop scans packages for an exact, case-sensitive name match. The first match
            // sets exists to true and stops the scan; reaching the end sets it to false.
            while (true) {
                boolean exists;
                if (it.hasNext()) {
                    PackageModel packageModel = it.next();
                    if (!Intrinsics.areEqual(packageModel.getPackageName(), name)) {
                        continue;
                    }
                    EmEmojiActivity emEmojiActivity = this.activity;
                    String message = emEmojiActivity.getString(R.string.the_package_name_already_exists);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.the_p\u2026kage_name_already_exists)");
                    emEmojiActivity.notify(message);
                    exists = true;
                } else {
                    exists = false;
                }
                if (!exists) {
                    // Index 0 puts the new package first in the in-memory list, with a null URI
                    // and unselected.
                    this.activity.packages.add(0, new PackageModel(name, null, false));
                    ((EmojiLocalViewModel) this.activity.viewModel.getValue()).insertPackage(name);
                    EmEmojiActivity.showPackageBottomSheet(this.activity);
                    this.sheet.dismiss();
                }
                // The break ends the loop after one decision, whether or not a duplicate was
                // found.
                break;
            }
        } else {
            EmEmojiActivity emEmojiActivity = this.activity;
            String message = emEmojiActivity.getString(R.string.cannot_be_left_blank);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.cannot_be_left_blank)");
            emEmojiActivity.notify(message);
        }
        return Unit.INSTANCE;
    }
}
