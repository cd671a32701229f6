package com.zenneza.emoji.sticker.mix.model;

import android.graphics.drawable.Drawable;

/**
 * A free drawing added as a sticker; path is the cache file the drawing was saved to.
 */
public class DrawEmoji extends Emoji {
    public DrawEmoji(Drawable drawable, String path) {
        super(drawable, path);
    }
}
