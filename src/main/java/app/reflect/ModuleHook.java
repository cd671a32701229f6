package app.reflect;

/**
 * Hook implemented by {@link AbstractModule}.
 */
@Deprecated
public interface ModuleHook {
    /**
     * Called through AbstractModule, which declares no body of its own, so each concrete module
     * supplies it.
     */
    void load();
}
