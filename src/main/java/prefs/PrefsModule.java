package prefs;

/**
 * The preferences module of the singleton component; its bindings are inlined there.
 */
public final class PrefsModule {
}
