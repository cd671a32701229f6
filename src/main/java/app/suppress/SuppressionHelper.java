/*
 * Adds one throwable as suppressed to another through reflection: a nested holder looks up
 * Throwable.addSuppressed(Throwable) once at class load, and addSuppressedSafely calls it when it
 * was found and does nothing when it was not.
 */
package app.suppress;

import gd.h_2;

import java.lang.reflect.Method;

public class SuppressionHelper {
    public void addSuppressedSafely(Throwable target, Throwable suppressed) {
        try {
            h_2.f(target, "cause");
            h_2.f(suppressed, "exception");
            Method it = SuppressedMethodHolder.addSuppressedMethod;
            // A null method means the lookup found no match, so the call is skipped without error.
            if (it != null) {
                it.invoke(target, suppressed);
            }
        } catch (Throwable t) {
            // Anything thrown, including the InvocationTargetException that invoke wraps around
            // errors, is thrown again unchanged.
            throw rethrow(t);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception leave without being declared; the
     * RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }

    public static final class SuppressedMethodHolder {
        // Throwable.addSuppressed(Throwable) when available, else null
        public static final Method addSuppressedMethod;

        static {
            Method[] throwableMethods = Throwable.class.getMethods();
            h_2.e(throwableMethods, "throwableMethods");
            Method found = null;
            for (Method it : throwableMethods) {
                boolean matches = false;
                if (h_2.a(it.getName(), "addSuppressed")) {
                    Class[] parameterTypes = it.getParameterTypes();
                    h_2.e(parameterTypes, "it.parameterTypes");
                    // Only methods with exactly one parameter can match; any other count gives
                    // null, which never equals Throwable.class.
                    Object singleType = parameterTypes.length == 1 ? parameterTypes[0] : null;
                    matches = h_2.a(singleType, Throwable.class);
                }
                if (matches) {
                    found = it;
                    // The search stops at the first match.
                    break;
                }
            }
            addSuppressedMethod = found;

            // The result of this scan is not used
            int length = throwableMethods.length;
            // The loop ends at the first method named getSuppressed or at the end of the array.
            for (int i = 0; i < length && !h_2.a(throwableMethods[i].getName(), "getSuppressed"); i++) {
            }
        }
    }
}
