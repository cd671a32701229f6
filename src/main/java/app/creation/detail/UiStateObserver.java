/*
 * Observer function for the package list UI state in the package sheet. Loading shows the Lottie
 * loading view. Success replaces the contents of the activity's packages list with the returned
 * data, hands that list to the PackageAdapter and hides the loading view. Failure and any other
 * state change nothing.
 */
package app.creation.detail;

import com.airbnb.lottie.LottieAnimationView;
import com.zenneza.emoji.sticker.mix.ui.creation_detail.EmCreationDetailActivity;
import com.zenneza.emoji.sticker.mix.utils.UIState;
import com.zenneza.emoji.sticker.mix.utils.extensions.ViewExtensionsKt;

import app.databinding.BottomSheetPackageBinding;
import app.ui.packages.PackageAdapter;

import kotlin.jvm.functions.Function1;

import java.util.Collection;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UiStateObserver extends Lambda implements Function1 {

    public final BottomSheetPackageBinding binding;

    public final EmCreationDetailActivity activity;

    public final PackageAdapter adapter;

    public UiStateObserver(BottomSheetPackageBinding binding, EmCreationDetailActivity activity, PackageAdapter adapter) {
        super(1);
        this.binding = binding;
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object value) {
        UIState state = (UIState) value;
        if (state instanceof UIState.Loading) {
            LottieAnimationView vLoading = this.binding.vLoading;
            Intrinsics.checkNotNullExpressionValue(vLoading, "vLoading");
            ViewExtensionsKt.show(vLoading);
        } else if (!(state instanceof UIState.Failure) && state instanceof UIState.Success) {
            // The activity's packages list is refilled in place, so CreatePackageAction's
            // duplicate check and local inserts work on the same list the adapter shows.
            this.activity.packages.clear();
            this.activity.packages.addAll((Collection) ((UIState.Success) state).getData());
            this.adapter.submitList(this.activity.packages);
            // notifyDataSetChanged redraws the rows all the same.
            this.adapter.notifyDataSetChanged();
            LottieAnimationView vLoading2 = this.binding.vLoading;
            Intrinsics.checkNotNullExpressionValue(vLoading2, "vLoading");
            // The loading view is hidden only on Success.
            ViewExtensionsKt.hide(vLoading2);
        }
        return Unit.INSTANCE;
    }
}
