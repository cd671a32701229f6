/*
 * Loads a class by name, creates it through its no-argument constructor and returns it cast to
 * w3.c_2. Each failure becomes an unchecked exception: an unknown class gives
 * IllegalArgumentException, a reflective failure gives RuntimeException through
 * throwInstantiationError, and an instance of the wrong type gives RuntimeException.
 */
package app.reflect;

import java.lang.reflect.InvocationTargetException;

/**
 * Instantiates a module implementation from its class name.
 */
@Deprecated
public final class ModuleLoader {

    @SuppressWarnings("unchecked")
    public static w3.c_2 loadModule(String glideModuleClassName) {
        Class<?> clazz;
        Object module;
        try {
            clazz = Class.forName(glideModuleClassName);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }

        try {
            // A missing no-argument constructor raises NoSuchMethodException, and an exception
            // thrown inside the constructor arrives wrapped in InvocationTargetException.
            module = clazz.getDeclaredConstructor().newInstance();
        } catch (InstantiationException e) {
            throwInstantiationError(clazz, e);
            // Never happens.
            return null;
        } catch (IllegalAccessException e) {
            throwInstantiationError(clazz, e);
            // Never happens.
            return null;
        } catch (NoSuchMethodException e) {
            throwInstantiationError(clazz, e);
            // Never happens.
            return null;
        } catch (InvocationTargetException e) {
            throwInstantiationError(clazz, e);
            // Never happens.
            return null;
        }

        // The type check runs after construction, so the constructor of a class of the wrong type
        // has already run when the error is thrown.
        if (!(module instanceof w3.c_2)) {
            throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
        }
        return (w3.c_2) module;
    }

    /**
     * Always throws and keeps the reflective exception as the cause, so its stack trace stays
     * attached.
     */
    public static void throwInstantiationError(Class<?> clazz, ReflectiveOperationException e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz,
                e);
    }
}
