/*
 * Opens the detail screen for a tapped package. The activity puts this lambda into its
 * PackageAdapter. invoke casts its argument to PackageModel and passes the package name to the
 * activity's goTo with EmCreationDetailActivity as the target.
 */
package com.zenneza.emoji.sticker.mix.ui.creation;

import com.zenneza.emoji.sticker.mix.model.PackageModel;
import com.zenneza.emoji.sticker.mix.ui.creation_detail.EmCreationDetailActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PackageClickLambda extends Lambda implements Function1 {
    public final EmMyCreationActivity activity;

    public PackageClickLambda(EmMyCreationActivity emMyCreationActivity) {
        super(1);
        this.activity = emMyCreationActivity;
    }

    @Override
    public final Object invoke(Object item) {
        // An argument that is not a PackageModel fails here with ClassCastException.
        PackageModel model = (PackageModel) item;
        Intrinsics.checkNotNullParameter(model, "it");
        this.activity.goTo(this.activity, EmCreationDetailActivity.class, model.getPackageName());
        return Unit.INSTANCE;
    }
}
