/*
 * Injection entry point that the generated component implements to fill in an EmLanguageActivity's
 * members.
 */
package language.ui;

import com.zenneza.emoji.sticker.mix.ui.language.EmLanguageActivity;

public interface LanguageInjector {
    void injectLanguageActivity(EmLanguageActivity activity);
}
