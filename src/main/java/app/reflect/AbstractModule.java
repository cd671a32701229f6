package app.reflect;

/**
 * Abstract module base that combines {@link ModuleBase} with {@link ModuleHook}.
 */
public abstract class AbstractModule extends ModuleBase implements ModuleHook {}
