/*
 * Entry point that InjectionTrigger casts the generated component to, for injecting
 * EmSettingsActivity.
 */
package app.settings.rating;

import com.zenneza.emoji.sticker.mix.ui.settings.EmSettingsActivity;

public interface SettingsInjector {
    void inject(EmSettingsActivity activity);
}
