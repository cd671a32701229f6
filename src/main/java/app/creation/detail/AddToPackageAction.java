/*
 * Runs when the user confirms adding the current emoji to packages. It builds a loading dialog,
 * asks the activity's view model to import the emoji's name and uri into the activity's selected
 * packages, and observes the returned LiveData. The observer is an ObserverAdapter of kind 0
 * wrapping a CreationStateHandler, which receives the four captured references unchanged. The
 * activity's emoji must already be set, because both this method and the handler read it.
 */
package app.creation.detail;

import androidx.lifecycle.LiveData;

import com.zenneza.emoji.sticker.mix.ui.creation_detail.EmCreationDetailActivity;
import com.zenneza.emoji.sticker.mix.viewmodel.EmojiLocalViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import entity.EmojiLocal;
import app.databinding.BottomSheetPackageBinding;
import app.ui.dialog.LoadingDialog;
import app.ui.packages.PackageAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Adds the emoji to the selected packages and observes the result with
// a CreationStateHandler that updates the loader, sheet and adapter.
public final class AddToPackageAction extends Lambda implements Function0 {
    public final EmCreationDetailActivity activity;
    public final BottomSheetDialog bottomSheet;
    public final PackageAdapter adapter;
    public final BottomSheetPackageBinding binding;

    public AddToPackageAction(
            EmCreationDetailActivity activity,
            BottomSheetDialog bottomSheet,
            PackageAdapter adapter,
            BottomSheetPackageBinding binding) {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.activity = activity;
        this.bottomSheet = bottomSheet;
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public Object invoke() {
        LoadingDialog loader = new LoadingDialog(activity,
                new InitViewAction(activity));
        EmCreationDetailActivity host = activity;
        EmojiLocalViewModel vm = host.getViewModel();
        EmojiLocal emoji = host.emoji;
        // An unset emoji throws UninitializedPropertyAccessException naming "emoji"; the throw
        // null after it is unreachable because that call always throws.
        if (emoji == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emoji");
            throw null;
        }
        // importPackages(emojiName, uri, packages)
        LiveData result = vm.importPackages(emoji.name, emoji.uri,
                host.selectedPackages);
        // The activity is the lifecycle owner, so LiveData stops delivering states to the handler
        // once the activity is destroyed.
        result.observe(host, new ObserverAdapter(0,
                new CreationStateHandler(loader, activity, bottomSheet, adapter, binding)));
        return Unit.INSTANCE;
    }
}
