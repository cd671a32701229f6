/*
 * Wraps one SharedPreferences instance with typed getters and setters. Every write goes through
 * apply, so the in-memory value changes at once while the disk write happens in the background.
 */
package com.zenneza.emoji.sticker.mix.utils;

import android.content.SharedPreferences;

public final class SharedPreferencesManager {
    private final SharedPreferences sharedPre;

    public SharedPreferencesManager(SharedPreferences sharedPre) {
        this.sharedPre = sharedPre;
    }

    public final void putString(String key, String value) {
        SharedPreferences.Editor editor = this.sharedPre.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public final void removeKey(String key) {
        this.sharedPre.edit().remove(key).apply();
    }

    public final void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = this.sharedPre.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public final boolean getBoolean(String key) {
        // A missing key reads as false.
        return this.sharedPre.getBoolean(key, false);
    }

    public final void clear() {
        SharedPreferences.Editor editor = this.sharedPre.edit();
        // Removes every key, including the language code that LanguageUtils saves.
        editor.clear();
        editor.apply();
    }

    public final String getString(String key) {
        // A missing key reads as null, and LanguageUtils then falls back to "en".
        return this.sharedPre.getString(key, null);
    }
}
