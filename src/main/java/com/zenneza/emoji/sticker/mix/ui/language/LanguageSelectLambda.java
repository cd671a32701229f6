/*
 * Records the language a user taps in EmLanguageActivity by storing its code in the activity's
 * selectedLanguageCode field, as a one-argument Kotlin function given to the language adapter.
 */
package com.zenneza.emoji.sticker.mix.ui.language;

import com.zenneza.emoji.sticker.mix.model.Language;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LanguageSelectLambda extends Lambda implements Function1 {
    public final EmLanguageActivity activity;

    @Override
    public final Object invoke(Object obj) {
        Language it = (Language) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Overwrites any earlier choice; nothing is written to preferences here.
        this.activity.selectedLanguageCode = it.getCode();
        return Unit.INSTANCE;
    }

    public LanguageSelectLambda(EmLanguageActivity emLanguageActivity) {
        super(1);
        this.activity = emLanguageActivity;
    }
}
