/*
 * Observes the package list load for the package sheet. Loading shows the Lottie animation.
 * Success refills activity.packages with the loaded data, pushes the list to the adapter and hides
 * the animation. Failure changes nothing, so the animation stays visible.
 */
package app.ui.packages;

import com.airbnb.lottie.LottieAnimationView;
import com.zenneza.emoji.sticker.mix.ui.emoji.EmEmojiActivity;
import com.zenneza.emoji.sticker.mix.utils.UIState;
import com.zenneza.emoji.sticker.mix.utils.extensions.ViewExtensionsKt;
import app.databinding.BottomSheetPackageBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.Collection;

public final class PackageListObserver extends Lambda implements Function1 {
    public final EmEmojiActivity activity;
    public final PackageAdapter adapter;
    public final BottomSheetPackageBinding binding;

    public PackageListObserver(BottomSheetPackageBinding bottomSheetPackageBinding, EmEmojiActivity emEmojiActivity, PackageAdapter packageAdapter) {
        super(1);
        this.binding = bottomSheetPackageBinding;
        this.activity = emEmojiActivity;
        this.adapter = packageAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        UIState state = (UIState) obj;
        if (state instanceof UIState.Loading) {
            LottieAnimationView lottieAnimationView = this.binding.vLoading;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "vLoading");
            ViewExtensionsKt.show(lottieAnimationView);
        } else if (!(state instanceof UIState.Failure) && (state instanceof UIState.Success)) {
            // The list is cleared and refilled in place, keeping the same object that the adapter
            // and the selection code index into.
            this.activity.packages.clear();
            EmEmojiActivity emEmojiActivity = this.activity;
            emEmojiActivity.packages.addAll((Collection) ((UIState.Success) state).getData());
            // The same list instance is passed each time; ListAdapter skips a diff when it gets
            // the list it already holds, so notifyDataSetChanged redraws the rows.
            this.adapter.submitList(this.activity.packages);
            this.adapter.notifyDataSetChanged();
            LottieAnimationView lottieAnimationView = this.binding.vLoading;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "vLoading");
            ViewExtensionsKt.hide(lottieAnimationView);
        }
        return Unit.INSTANCE;
    }
}
