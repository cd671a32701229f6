/*
 * Static settings shared across the app; debugMode stays true until AppBase.onCreate replaces it,
 * and adScale starts at zero.
 */
package app.init;

/**
 * Global configuration
 */
public final class GlobalConfig {
    public static Boolean debugMode = Boolean.TRUE;
    public static float adScale = .0F;
}
