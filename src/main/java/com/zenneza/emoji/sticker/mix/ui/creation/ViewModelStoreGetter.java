package com.zenneza.emoji.sticker.mix.ui.creation;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import functions.Function0;

import internal.KotlinIntrinsics;
import internal.KotlinLambda;

/**
 * Supplies the activity's ViewModelStore, read lazily. The store outlives configuration changes,
 * so the same view model comes back after a rotation.
 */
public final class ViewModelStoreGetter extends KotlinLambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        KotlinIntrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
