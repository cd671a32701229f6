/*
 * Compiles the SQL from sessionName at most once into a shared statement and lends it to one
 * caller at a time, with inProgress as the claim flag. A caller given the shared statement must
 * hand it back through releaseSession. Fresh statements compiled during contention are never
 * tracked and stay with the caller.
 */
package app.tasks;

import java.util.concurrent.atomic.AtomicBoolean;

// Hands out one shared compiled statement; while it is in use, callers get a fresh one.
public abstract class CachedSessionProvider {
    public final AppDatabase owner;
    public final AtomicBoolean inProgress = new AtomicBoolean(false);
    public volatile sqlite.SqlStatement cachedSession = null;

    public abstract String sessionName();

    public CachedSessionProvider(AppDatabase entitlements) {
        this.owner = entitlements;
    }

    public final sqlite.SqlStatement getSession() {
        owner.assertNotMainThread();

        sqlite.SqlStatement sessionCache = null;
        // compareAndSet lets a single caller claim the shared statement until it is released;
        // everyone else falls through to a fresh compile.
        if (inProgress.compareAndSet(false, true)) {
            if (cachedSession == null) {
                String sessionName = sessionName();
                AppDatabase entitlements = owner;
                entitlements.assertNotMainThread();
                entitlements.assertNotInTransaction();
                cachedSession = entitlements.openHelper.getDatabase().compileStatement(sessionName);
            }
            sessionCache = cachedSession;
        } else {
            String sessionName = sessionName();
            AppDatabase entitlements = owner;
            entitlements.assertNotMainThread();
            entitlements.assertNotInTransaction();
            sessionCache = entitlements.openHelper.getDatabase().compileStatement(sessionName);
        }
        return sessionCache;
    }

    public final void releaseSession(sqlite.SqlStatement session) {
        // Only handing back the shared statement clears the flag; passing a fresh one changes
        // nothing.
        if (session == cachedSession) {
            inProgress.set(false);
        }
    }
}
