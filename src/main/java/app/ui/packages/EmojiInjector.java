package app.ui.packages;

import com.zenneza.emoji.sticker.mix.ui.emoji.EmEmojiActivity;

/**
 * Dependency injection entry point for the emoji screen.
 */
public interface EmojiInjector {
    /**
     * InjectableEmojiActivity casts its component to this type.
     */
    void injectEmojiActivity(EmEmojiActivity activity);
}
