package app.reflect;

/**
 * Lifecycle interface implemented by {@link ModuleBase}.
 */
@Deprecated
public interface ModuleLifecycle {
    /**
     * The only member ModuleBase passes on to its subclasses; ModuleBase itself leaves it
     * unimplemented.
     */
    void init();
}
