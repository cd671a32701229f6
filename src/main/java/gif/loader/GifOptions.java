/*
 * Declares two keyed decode options with their defaults: ARGB_8888 as the preferred format, and
 * DisableAnimation false, so animation is on.
 */
package gif.loader;

import loading.DecodeFormat;
import loading.Option;

public final class GifOptions {
    public static final Option<DecodeFormat> DECODE_FORMAT = Option.of(DecodeFormat.PREFER_ARGB_8888,
            "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");
    public static final Option<Boolean> DISABLE_ANIMATION = Option.of(Boolean.FALSE,
            "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
}
