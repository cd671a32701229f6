package app.creation.listeners;

import com.zenneza.emoji.sticker.mix.ui.creation.EmMyCreationActivity;

/**
 * Dependency injection entry point for the my-creations screen.
 */
public interface CreationInjector {
    /**
     * The activity passes itself in, and its injected members are filled.
     */
    void injectCreationActivity(EmMyCreationActivity activity);
}
