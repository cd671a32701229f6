package database;

/**
 * The database module of the singleton component; its bindings are inlined there.
 */
public final class DatabaseModule {
}
