package com.zenneza.emoji.sticker.mix.ui.emoji;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import gd.h_2;
import gd.i_2;

/**
 * Supplies the activity's default factory to the lazy view model when it is first read.
 */
public final class ViewModelFactoryProvider extends i_2 implements fd.a_2 {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {

        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        h_2.e(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
