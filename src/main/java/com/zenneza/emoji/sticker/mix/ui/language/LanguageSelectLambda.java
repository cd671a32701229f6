package com.zenneza.emoji.sticker.mix.ui.language;

import com.zenneza.emoji.sticker.mix.model.Language;

import fd.l_2;

import gd.h_2;
import gd.i_2;

import vc.j_2;

/**
 * Records the tapped language's code on the activity without applying it.
 */
public final class LanguageSelectLambda extends i_2 implements l_2 {
    public final EmLanguageActivity activity;

    @Override
    public final Object invoke(Object obj) {
        Language it = (Language) obj;
        h_2.f(it, "it");
        // The code is only stored here; the locale changes elsewhere.
        this.activity.selectedLanguageCode = it.getCode();
        return j_2.a;
    }

    public LanguageSelectLambda(EmLanguageActivity emLanguageActivity) {
        super(1);
        this.activity = emLanguageActivity;
    }
}
