/*
 * Starts adding the activity's current emoji to the packages the user has picked. It builds a
 * loading dialog, turns the emoji into an image URI string, asks the view model to import that
 * name and URI into activity.recentPackages, and observes the returned LiveData with an
 * AddToPackageObserver that handles loading, success and failure. The activity's emojiModel must
 * be set before invoke; if it is null, an uninitialized-property exception is thrown.
 */
package app.ui.packages;

import androidx.lifecycle.LiveData;

import com.zenneza.emoji.sticker.mix.model.EmojiModel;
import com.zenneza.emoji.sticker.mix.ui.emoji.EmEmojiActivity;
import com.zenneza.emoji.sticker.mix.utils.StorageUtil;
import com.zenneza.emoji.sticker.mix.viewmodel.EmojiLocalViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.databinding.BottomSheetPackageBinding;
import app.creation.listeners.ForwardingObserver;
import app.ui.dialog.LoadingDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AddToPackageAction extends Lambda implements Function0 {
    public final EmEmojiActivity activity;
    public final PackageAdapter adapter;
    public final BottomSheetPackageBinding binding;
    public final BottomSheetDialog sheet;

    public AddToPackageAction(EmEmojiActivity emEmojiActivity, BottomSheetDialog bottomSheetDialog, PackageAdapter packageAdapter, BottomSheetPackageBinding bottomSheetPackageBinding) {
        super(0);
        this.activity = emEmojiActivity;
        this.sheet = bottomSheetDialog;
        this.adapter = packageAdapter;
        this.binding = bottomSheetPackageBinding;
    }

    @Override
    public final Object invoke() {
        // The dialog is only built here; the observer shows and dismisses it as states arrive, and
        // the InitViewAction is handed to it.
        LoadingDialog loadingDialog = new LoadingDialog(this.activity, new InitViewAction(this.activity));
        StorageUtil storageUtil = StorageUtil.INSTANCE;

        EmojiModel emoji = this.activity.emojiModel;
        if (emoji != null) {
            // String.valueOf turns a null URI into the text "null" instead of failing, so a string
            // is always passed on.
            String uri = String.valueOf(storageUtil.getImageUri(this.activity, emoji));
            EmojiLocalViewModel emojiLocalViewModel = (EmojiLocalViewModel) this.activity.viewModel.getValue();
            EmojiModel currentEmoji = this.activity.emojiModel;
            if (currentEmoji != null) {
                // recentPackages is passed as the live list. The observer later reads and clears
                // that same list, so it must stay intact until a result arrives.
                LiveData importPackages = emojiLocalViewModel.importPackages(currentEmoji.getName(), uri, this.activity.recentPackages);
                EmEmojiActivity emEmojiActivity = this.activity;
                // The activity is the lifecycle owner, so callbacks only arrive while the
                // activity's lifecycle allows them. The same URI string is handed to the observer
                // so it can be set on each package.
                importPackages.observe(emEmojiActivity, new ForwardingObserver(1, new AddToPackageObserver(loadingDialog, this.sheet, emEmojiActivity, uri, this.adapter, this.binding)));
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("emoji");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("emoji");
        throw null;
    }
}
