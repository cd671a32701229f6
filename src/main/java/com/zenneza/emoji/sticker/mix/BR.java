package com.zenneza.emoji.sticker.mix;

/**
 * Ids of the data-binding variables, in the order the bindings and the mapper use them.
 */
public class BR {
    public static final int _all = 0;

    public static final int category = 1;

    public static final int language = 2;

    public static final int tutorial = 3;
}
