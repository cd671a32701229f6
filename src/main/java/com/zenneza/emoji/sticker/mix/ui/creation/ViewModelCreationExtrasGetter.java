/*
 * Returns the activity's default CreationExtras when invoked; ViewModelLazy calls it while
 * creating EmojiLocalViewModel, so the factory receives the activity's default extras.
 */
package com.zenneza.emoji.sticker.mix.ui.creation;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelCreationExtrasGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelCreationExtrasGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
