package com.zenneza.emoji.sticker.mix.ui.emoji;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import gd.h_2;
import gd.i_2;

/**
 * Supplies the activity's ViewModelStore, so the view model lives as long as the activity's
 * configuration-surviving scope.
 */
public final class ViewModelStoreProvider extends i_2 implements fd.a_2 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {

        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        h_2.e(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
