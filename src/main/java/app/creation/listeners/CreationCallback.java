package app.creation.listeners;

import com.zenneza.emoji.sticker.mix.ui.creation.EmMyCreationActivity;

/**
 * Lets a component receive the creation activity it works with.
 */
public interface CreationCallback {
    void attach(EmMyCreationActivity creation);
}
