/*
 * Supplies the activity's default ViewModelProvider.Factory on demand; EmEmojiActivity passes it
 * to ViewModelLazy as the factory source.
 */
package com.zenneza.emoji.sticker.mix.ui.emoji;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        // Arity 0, matching Function0.
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {

        // The factory is read when invoked, at first ViewModel access, not when this object is
        // built in the activity's constructor.
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        // This throws if the activity returns null, naming the expression in the message.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
