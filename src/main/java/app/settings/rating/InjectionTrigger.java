/*
 * Context-available callback that injects its owner once: it sets owner.injected, casts the
 * generated component to SettingsInjector and the owner to EmSettingsActivity, then calls inject.
 */
package app.settings.rating;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import com.zenneza.emoji.sticker.mix.ui.settings.EmSettingsActivity;

public final class InjectionTrigger implements OnContextAvailableListener {
    public final GeneratedComponentActivity owner;

    public InjectionTrigger(GeneratedComponentActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        GeneratedComponentActivity owner = this.owner;
        if (!owner.injected) {
            owner.injected = true;
            ((SettingsInjector) owner.generatedComponent()).inject((EmSettingsActivity) owner);
        }

    }
}
