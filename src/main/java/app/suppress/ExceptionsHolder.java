/*
 * Holds one shared a_2 instance, created when the class is first loaded.
 */
package app.suppress;

import ed.a_2;

public final class ExceptionsHolder {
    public static final a_2 defaultSentinel = new a_2();
}
