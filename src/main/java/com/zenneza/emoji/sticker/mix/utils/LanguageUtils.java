package com.zenneza.emoji.sticker.mix.utils;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

import kotlin.text.StringsKt;

public final class LanguageUtils  {
    private final SharedPreferencesManager _sharedPre;

    public LanguageUtils(SharedPreferencesManager sharedPre) {
        this._sharedPre = sharedPre;
    }

    // Chuyển đổi ngôn ngữ của ứng dụng
    public final void setLocale(Context context) {
        String language = getLanguageCode();
        changeLang(language != null ? language : "en", context);
    }


    // Lấy mã ngôn ngữ từ SharedPreferences
    private String getLanguageCode() {
        return _sharedPre.getString("SHAREDPREF_LANGUAGE_CODE");
    }

    private void saveLocale(String code) {
        setLanguageCode(code);
    }

    // Lưu trữ mã ngôn ngữ vào SharedPreferences
    private void setLanguageCode(String code) {
        _sharedPre.putString("SHAREDPREF_LANGUAGE_CODE", code);
    }

    // Chuyển đổi ngôn ngữ của ứng dụng
    private void changeLang(String lang, Context context) {
        // Empty codes are skipped, so no locale is saved or applied.
        if (StringsKt.equals(lang, "", true)) {
            return;
        }
        Locale myLocale = new Locale(lang);
        // The code is persisted before applying it so the next setLocale call restores the same
        // language.
        saveLocale(lang);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }
}
