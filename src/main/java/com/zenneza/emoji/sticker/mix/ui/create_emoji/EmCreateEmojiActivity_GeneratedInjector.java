/*
 * Hilt_EmCreateEmojiActivity.inject casts its component to this to fill the activity.
 */
package com.zenneza.emoji.sticker.mix.ui.create_emoji;

public interface EmCreateEmojiActivity_GeneratedInjector {
  void injectEmCreateEmojiActivity(EmCreateEmojiActivity emCreateEmojiActivity);
}
