package com.zenneza.emoji.sticker.mix.model;

import android.graphics.drawable.Drawable;

/**
 * An accessory picked from the accessory list; name is the accessory's name.
 */
public class DrawableEmoji extends Emoji {
    public DrawableEmoji(Drawable drawable, String name) {
        super(drawable, name);
    }
}
