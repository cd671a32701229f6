package com.zenneza.emoji.sticker.mix.ui.creation;

import com.zenneza.emoji.sticker.mix.model.PackageModel;
import com.zenneza.emoji.sticker.mix.ui.creation_detail.EmCreationDetailActivity;

import functions.Function1;

import internal.KotlinIntrinsics;
import internal.KotlinLambda;

import base.BaseActivity;

import lang.Unit;

/**
 * Click handler for a package row. It opens EmCreationDetailActivity and passes the package name.
 * super(1) records the lambda's single parameter.
 */
public final class PackageClickLambda extends KotlinLambda implements Function1 {
    public final EmMyCreationActivity activity;

    public PackageClickLambda(EmMyCreationActivity emMyCreationActivity) {
        super(1);
        this.activity = emMyCreationActivity;
    }

    @Override
    public final Object invoke(Object p6) {
        // The cast throws ClassCastException if the caller passes anything but a PackageModel.
        PackageModel model = (PackageModel) p6;
        KotlinIntrinsics.checkNotNullParameter(model, "it");
        BaseActivity baseActivity = this.activity;
        baseActivity.goTo(baseActivity, EmCreationDetailActivity.class, model.getPackageName());
        return Unit.INSTANCE;
    }
}
