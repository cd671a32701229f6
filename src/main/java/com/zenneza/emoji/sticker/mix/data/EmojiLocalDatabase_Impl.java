/*
 * Room database implementation for a single table, emoji_local, at schema version 1.
 * createOpenHelper wires in a delegate that creates, drops and validates that table and forwards
 * open events to registered callbacks. It then builds the SQLite helper through the configured
 * factory. The invalidation tracker watches emoji_local so observers learn of changes, and
 * emojiDao lazily creates one EmojiDaoImpl that all callers share.
 */
package com.zenneza.emoji.sticker.mix.data;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.EmojiDao;
import dao.EmojiDaoImpl;

public final class EmojiLocalDatabase_Impl extends EmojiLocalDatabase{
    /**
     * Volatile, so a DAO published inside the synchronized block of emojiDao is seen fully built
     * by threads that read it without the lock.
     */
    public volatile EmojiDaoImpl _emojiDao;
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 passed to the delegate is the schema version that Room compares with the version
        // stored on disk to decide whether to migrate.
        final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase _db) {
                // id is an auto-increment integer key, and the three text columns reject nulls.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `emoji_local` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `EmojiName` TEXT NOT NULL, `Uri` TEXT NOT NULL, `PackageName` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Records the schema identity hash, which is checked against the hashes given to
                // RoomOpenHelper on later opens; a schema change needs all of them changed
                // together.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '43ac2f8d28406bb6a817cfa0c490f517')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                // Drops only emoji_local; room_master_table is left in place.
                db.execSQL("DROP TABLE IF EXISTS `emoji_local`");
                // Only touches each registered callback; no further work is done here
                if (EmojiLocalDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = EmojiLocalDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        EmojiLocalDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }

            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                // Like dropAllTables, this only touches each callback; the tables themselves are
                // made in createAllTables.
                if (EmojiLocalDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = EmojiLocalDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        EmojiLocalDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set before the invalidation tracker starts, and callbacks get the
                // database only after both steps.
                EmojiLocalDatabase_Impl.this.mDatabase = _db;
                EmojiLocalDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (EmojiLocalDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = EmojiLocalDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        EmojiLocalDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes full-text-search sync triggers before a migration runs; this schema
                // itself declares no FTS tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsEmojiLocal = new HashMap<String, TableInfo.Column>(4);
                // For id, notNull is false and the primary key position is 1; the other three
                // columns are non-null and take no part in the key.
                _columnsEmojiLocal.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsEmojiLocal.put("EmojiName", new TableInfo.Column("EmojiName", "TEXT", true, 0, null, 1));
                _columnsEmojiLocal.put("Uri", new TableInfo.Column("Uri", "TEXT", true, 0, null, 1));
                _columnsEmojiLocal.put("PackageName", new TableInfo.Column("PackageName", "TEXT", true, 0, null, 1));
                final HashSet _foreignKeysEmojiLocal = new HashSet<>(0);
                final HashSet _indicesEmojiLocal = new HashSet<>(0);
                final TableInfo _infoEmojiLocal = new TableInfo("emoji_local", _columnsEmojiLocal, _foreignKeysEmojiLocal, _indicesEmojiLocal);
                final TableInfo _existingEmojiLocal = TableInfo.read(_db, "emoji_local");
                // TableInfo equality compares columns, foreign keys and indices. Any drift, such
                // as a renamed or nullable column, fails validation, and the message shows the
                // expected and found schemas.
                if (!_infoEmojiLocal.equals(_existingEmojiLocal)) {
                    return new RoomOpenHelper.ValidationResult(false, "emoji_local(entity.EmojiLocal).\n"
                            + " Expected:\n" + _infoEmojiLocal + "\n"
                            + " Found:\n" + _existingEmojiLocal);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "43ac2f8d28406bb6a817cfa0c490f517", "43ac2f8d28406bb6a817cfa0c490f517");
        final Context context = configuration.context;
        final String name = configuration.name;
        // A null context is rejected before the helper is built.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration config = new SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false, false);
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(config);
        return _helper;

    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> map = new HashMap<>();
        // EmojiDao needs no type converters.
        map.put(EmojiDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {

        return new HashSet<>();


    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // An empty list: this schema defines no automatic migrations.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // Only emoji_local is tracked, with no shadow tables or views.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "emoji_local");
    }

    @Override
    public final void clearAllTables() {
        // Deletes every row but keeps the table. With AUTOINCREMENT, SQLite keeps the highest id
        // used, so new rows keep counting up from there.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `emoji_local`");
    }

    @Override
    public final EmojiDao emojiDao() {
        // Double-checked locking: the fast path reads the volatile field without a lock, and the
        // second null check inside the lock keeps two threads from each building a DAO.
        if (this._emojiDao != null) {
            return this._emojiDao;
        } else {
            synchronized (this) {
                if (this._emojiDao == null) {
                    this._emojiDao = new EmojiDaoImpl(this);
                }

                return this._emojiDao;
            }
        }


    }
}
