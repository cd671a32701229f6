package app.ui.packages;

import com.zenneza.emoji.sticker.mix.ui.emoji.EmEmojiActivity;

/**
 * Callback handed the activity once it is ready for use.
 */
public interface ActivityCallback {
    void onActivityReady(EmEmojiActivity emEmojiActivity);
}
