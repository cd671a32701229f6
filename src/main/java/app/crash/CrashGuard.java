/*
 * Records reported objects in a weak-keyed set while enabled is true, so entries disappear once
 * their objects are garbage collected; isTracked checks membership. When o0_2.b() returns true,
 * report also passes the throwable to a1.a_2.n and calls c() on a b_2 of kind CrashShield.
 */
package app.crash;

import d5.o0_2;
import d5.s_2;

import gd.h_2;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import v5.b_2;

public final class CrashGuard {
    public static boolean enabled;
    public static final Set<Object> trackedObjects = Collections.newSetFromMap(new WeakHashMap<>());

    public static final void report(Object o, Throwable e) {
        h_2.f(o, "o");
        if (enabled) {
            trackedObjects.add(o);
            s_2 instance = s_2.a;
            if (o0_2.b()) {
                a1.a_2.n(e);
                (new b_2(e, b_2.a_2.CrashShield)).c();
            }
        }

    }

    /**
     * Entries are added only while enabled is true, and they stay after it is turned off until
     * their objects are collected; lookups use equals and hashCode.
     */
    public static final boolean isTracked(Object o) {
        h_2.f(o, "o");
        return trackedObjects.contains(o);
    }
}
