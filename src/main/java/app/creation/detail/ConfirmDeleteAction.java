package app.creation.detail;

import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.model.PackageModel;
import com.zenneza.emoji.sticker.mix.ui.creation_detail.EmCreationDetailActivity;
import com.zenneza.emoji.sticker.mix.viewmodel.EmojiLocalViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import coroutines.IoDispatcher;

import events.EventBus;

import functions.Function0;

import jobs.DeleteEmojiJob;

import lang.Unit;

import runtime.KotlinIntrinsics;
import runtime.KotlinLambda;

/**
 * Deletes one emoji after confirmation. The delete runs on the IO dispatcher within the view
 * model's scope, so it is tied to the view model's lifetime.
 */
public final class ConfirmDeleteAction extends KotlinLambda implements Function0 {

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
        int position = EmCreationDetailActivity.DEFAULT_POSITION;
        EmojiLocalViewModel viewModel = host.getViewModel();
        String fileName = this.uri;
        String str = this.packageName;
        viewModel.getClass();
        KotlinIntrinsics.checkNotNullParameter(fileName, "uri");
        KotlinIntrinsics.checkNotNullParameter(str, "packageName");
        androidx.databinding.a_2.I(androidx.activity.o_2.x(viewModel), IoDispatcher.IO, new DeleteEmojiJob(viewModel, fileName, str, null), 2);
        // The event and the success message go out at once, without waiting for the delete job, so
        // they come before the file is actually gone.
        EventBus.getDefault().post(new PackageModel(this.packageName, this.uri, false, 4, null));
        EmCreationDetailActivity target = this.activity;
        String msg = target.getString(R.string.delete_successful);
        KotlinIntrinsics.checkNotNullExpressionValue(msg, "getString(R.string.delete_successful)");
        target.notify(msg);
        return Unit.INSTANCE;
    }
}
