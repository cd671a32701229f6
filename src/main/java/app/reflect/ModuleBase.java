package app.reflect;

/**
 * Empty base implementation of {@link ModuleLifecycle}.
 */
public abstract class ModuleBase implements ModuleLifecycle {}
