/*
 * Runs after the user confirms deletion: the package is deleted by name through the view model and
 * removed from the activity's local list. The list is then handed to the adapter again before a
 * success message is shown. When the last package goes, the empty layout is shown.
 */
package app.creation.listeners;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.zenneza.emoji.sticker.mix.model.PackageModel;
import com.zenneza.emoji.sticker.mix.ui.creation.EmMyCreationActivity;
import com.zenneza.emoji.sticker.mix.utils.extensions.ViewExtensionsKt;
import com.zenneza.emoji.sticker.mix.viewmodel.EmojiLocalViewModel;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DeletePackageAction extends Lambda implements Function0 {
    public final EmMyCreationActivity activity;
    public final PackageModel packageModel;

    @Override
    public final Object invoke() {
        EmMyCreationActivity creationActivity = this.activity;
        EmojiLocalViewModel viewModel = creationActivity.getViewModel();
        String packageName = this.packageModel.getPackageName();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        viewModel.deletePackage(packageName);
        // remove uses PackageModel equality, so the object held here must equal an entry in the
        // list for that entry to be dropped.
        this.activity.packages.remove(this.packageModel);
        // Checked after removal: deleting the only package leaves size 0 and shows the empty
        // layout.
        if (this.activity.packages.size() == 0) {
            LinearLayoutCompat emptyLayout = this.activity.getBinding().layoutEmpty;
            Intrinsics.checkNotNullExpressionValue(emptyLayout, "binding.layoutEmpty");
            ViewExtensionsKt.show(emptyLayout);
        }
        // notifyDataSetChanged then redraws every row after the same list object is passed again.
        this.activity.getAdapter().submitList(this.activity.packages);
        this.activity.getAdapter().notifyDataSetChanged();
        String message = this.activity.getString(com.zenneza.emoji.sticker.mix.R.string.delete_successful);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.delete_successful)");
        this.activity.notify(message);
        return Unit.INSTANCE;
    }

    public DeletePackageAction(EmMyCreationActivity activity, PackageModel packageModel) {
        super(0);
        this.activity = activity;
        this.packageModel = packageModel;
    }
}
