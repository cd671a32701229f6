package com.zenneza.emoji.sticker.mix.ui.emoji;

import androidx.activity.ComponentActivity;

import e1.a_2;

import gd.h_2;
import gd.i_2;

/**
 * Supplies the default creation extras, such as intent arguments, to the view model factory when
 * the model is created.
 */
public final class CreationExtrasProvider extends i_2 implements fd.a_2 {

    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        a_2 defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        h_2.e(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
