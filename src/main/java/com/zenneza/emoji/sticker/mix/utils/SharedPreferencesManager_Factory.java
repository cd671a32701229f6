package com.zenneza.emoji.sticker.mix.utils;

import android.content.SharedPreferences;

/**
 * Provider-based factory that builds a new SharedPreferencesManager on every get() call.
 */
public final class SharedPreferencesManager_Factory implements uc.a_2 {
    private final uc.a_2<SharedPreferences> sharedPreProvider;

    public SharedPreferencesManager_Factory(uc.a_2<SharedPreferences> sharedPreProvider) {
        this.sharedPreProvider = sharedPreProvider;
    }

    public static SharedPreferencesManager_Factory create(uc.a_2<SharedPreferences> sharedPreProvider) {
        return new SharedPreferencesManager_Factory(sharedPreProvider);
    }

    public static SharedPreferencesManager newInstance(SharedPreferences sharedPre) {
        return new SharedPreferencesManager(sharedPre);
    }

    @Override
    public SharedPreferencesManager get() {
        // Each call fetches the SharedPreferences from the provider again, so instances are not
        // cached here.
        return newInstance(this.sharedPreProvider.get());
    }
}
