/*
 * Provides inert implementations of the open-helper, database and statement interfaces.
 * getDelegate returns null, and every other overridden method runs throw null, which raises a
 * NullPointerException, so getDelegate is the single call that completes.
 */
package app.tasks;

public final class EmptyDatabaseHelper implements sqlite.SqlOpenHelper, DelegatingOpenHelper {
    @Override
    public final sqlite.SqlDatabase getDatabase() {
        throw null;
    }

    @Override
    public final sqlite.SqlOpenHelper getDelegate() {
        return null;
    }

    @Override
    public final void close() {
        throw null;
    }

    @Override
    public final String getDatabaseName() {
        throw null;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        throw null;
    }

    public static final class EmptyDatabaseConnection implements sqlite.SqlDatabase {
        @Override
        public final void close() {
            throw null;
        }
    }

    public static final class EmptyDatabaseFactory implements sqlite.SqlStatement {
    }
}
