/*
 * Dagger factory that builds a SharedPreferencesManager from an injected SharedPreferences
 * provider.
 */
package com.zenneza.emoji.sticker.mix.utils;

import android.content.SharedPreferences;

public final class SharedPreferencesManager_Factory implements dagger.internal.Factory<SharedPreferencesManager> {
    private final javax.inject.Provider<SharedPreferences> sharedPreProvider;

    public SharedPreferencesManager_Factory(javax.inject.Provider<SharedPreferences> sharedPreProvider) {
        this.sharedPreProvider = sharedPreProvider;
    }

    public static SharedPreferencesManager_Factory create(javax.inject.Provider<SharedPreferences> sharedPreProvider) {
        return new SharedPreferencesManager_Factory(sharedPreProvider);
    }

    /**
     * Lets generated code build the manager directly without going through a provider.
     */
    public static SharedPreferencesManager newInstance(SharedPreferences sharedPre) {
        return new SharedPreferencesManager(sharedPre);
    }

    @Override
    public SharedPreferencesManager get() {
        // Each call asks the provider for a SharedPreferences and wraps it in a new manager, so
        // this factory does not reuse instances on its own.
        return newInstance(this.sharedPreProvider.get());
    }
}
