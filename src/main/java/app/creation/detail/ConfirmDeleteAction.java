/*
 * Runs the confirmed deletion of one emoji. It closes the confirmation sheet, asks the activity's
 * view model to delete the emoji by uri and package name, posts a PackageModel event on the
 * default EventBus, and shows a success message through the activity. ShowDeleteDialogAction
 * builds it for the Yes button with the uri and packageName of the item being deleted.
 */
package app.creation.detail;

import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.model.PackageModel;
import com.zenneza.emoji.sticker.mix.ui.creation_detail.EmCreationDetailActivity;
import com.zenneza.emoji.sticker.mix.viewmodel.EmojiLocalViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmDeleteAction extends Lambda implements Function0 {

    public final BottomSheetDialog sheet;

    public final EmCreationDetailActivity activity;

    public final String uri;

    public final String packageName;

    public ConfirmDeleteAction(BottomSheetDialog sheet, EmCreationDetailActivity activity, String uri, String packageName) {
        super(0);
        this.sheet = sheet;
        this.activity = activity;
        this.uri = uri;
        this.packageName = packageName;
    }

    @Override
    public final Object invoke() {
        this.sheet.dismiss();
        EmCreationDetailActivity host = this.activity;
        EmojiLocalViewModel viewModel = host.getViewModel();
        String uri = this.uri;
        String packageName = this.packageName;
        // getClass() on the view model throws NullPointerException when getViewModel() returned
        // null, so nothing is deleted in that case.
        viewModel.getClass();
        // Both strings must be non-null; a null uri or packageName throws here, so deleteEmoji
        // never receives one.
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        viewModel.deleteEmoji(uri, packageName);
        // Posted only after deleteEmoji has been called, so subscribers hear of the delete once it
        // has been requested.
        EventBus.getDefault().post(new PackageModel(this.packageName, this.uri, false));
        EmCreationDetailActivity target = this.activity;
        String msg = target.getString(R.string.delete_successful);
        Intrinsics.checkNotNullExpressionValue(msg, "getString(R.string.delete_successful)");
        target.notify(msg);
        return Unit.INSTANCE;
    }
}
