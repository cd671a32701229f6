/*
 * Runs EmojiDao's queries on emoji_local through Room. Insert and the two deletes each run in a
 * transaction of their own and commit only after setTransactionSuccessful. The deletes reuse a
 * SharedSQLiteStatement that executeDelete releases once it has run. One-shot reads take a pooled
 * RoomSQLiteQuery, bind its arguments, read the cursor and release both in finally. LiveData reads
 * go through liveList, which keeps its query and runs it again while observed whenever Room
 * reports a change to emoji_local. readRows turns full rows into EmojiLocal objects for getAll and
 * getImagesForSave.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenneza.emoji.sticker.mix.data.EmojiLocalDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Function;

import entity.EmojiLocal;

public final class EmojiDaoImpl extends EmojiDao {
    public final EmojiLocalDatabase __db;
    public final EntityInsertionAdapter<EmojiLocal> __insertionAdapterOfEmojiLocal;
    public final SharedSQLiteStatement __preparedStmtOfDeleteEmoji;
    public final SharedSQLiteStatement __preparedStmtOfDeletePackage;

    public EmojiDaoImpl(EmojiLocalDatabase __db) {
        super(__db);
        this.__db = __db;
        this.__insertionAdapterOfEmojiLocal = new EntityInsertionAdapter<EmojiLocal>(__db) {
            @Override
            protected String createQuery() {
                // INSERT OR ABORT makes a constraint conflict abort the statement with an
                // exception rather than replace the existing row.
                return "INSERT OR ABORT INTO `emoji_local` (`id`,`EmojiName`,`Uri`,`PackageName`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, EmojiLocal entity) {
                // Rows built as EmojiLocal(null, ...), as the view model builds them, bind SQL
                // NULL for the id column here.
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.id);
                }
                // The three text columns are bound with no null branch, so name, uri and
                // packageName must be set before insert.
                statement.bindString(2, entity.name);
                statement.bindString(3, entity.uri);
                statement.bindString(4, entity.packageName);
            }
        };
        // Compiled once per DAO and reused across calls; each acquire must be matched by a
        // release, done in executeDelete.
        this.__preparedStmtOfDeleteEmoji = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM emoji_local WHERE Uri = ? AND PackageName = ?";
            }
        };
        this.__preparedStmtOfDeletePackage = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM emoji_local WHERE PackageName = ?";
            }
        };
    }

    @Override
    public final long insert(EmojiLocal emoji) {
        // Room rejects this blocking call when it is made from inside a coroutine transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the rowid SQLite gave the new row.
            long _result = __insertionAdapterOfEmojiLocal.insertAndReturnId(emoji);
            // Without this mark, endTransaction rolls the insert back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final List<EmojiLocal> getAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM emoji_local ORDER BY id", 0);
        __db.assertNotSuspendingTransaction();
        // false asks for no copy of the cursor, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            return readRows(_cursor);
        } finally {
            _cursor.close();
            // The query goes back to Room's pool, so it must not be used after this.
            _statement.release();
        }
    }

    @Override
    public final boolean isPackageExists(String packageName) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM emoji_local WHERE PackageName = ?)", 1);
        _statement.bindString(1, packageName);
        // EXISTS yields one row holding 1 or 0; readBoolean turns that into true or false.
        return readBoolean(_statement);
    }

    @Override
    public final boolean isEmojiExists(String emojiName, String packageName) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM emoji_local WHERE EmojiName = ? AND PackageName = ?)", 2);
        _statement.bindString(1, emojiName);
        _statement.bindString(2, packageName);
        return readBoolean(_statement);
    }

    @Override
    public final LiveData<List<EmojiLocal>> getImagesForSave(String packageName) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM emoji_local WHERE PackageName = ? ORDER BY id", 1);
        _statement.bindString(1, packageName);
        // The rows come back in id order, so the package's own row, being the oldest, is first.
        return liveList(_statement, EmojiDaoImpl::readRows);
    }

    @Override
    public final LiveData<List<String>> getImagesForShare(String packageName) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT Uri FROM emoji_local WHERE PackageName = ? ORDER BY id", 1);
        _statement.bindString(1, packageName);
        // The cursor has only the Uri column, so index 0 reads it.
        return liveList(_statement, _cursor -> {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(_cursor.getString(0));
            }
            return _result;
        });
    }

    @Override
    public final int deleteEmoji(String uri, String packageName) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEmoji.acquire();
        _stmt.bindString(1, uri);
        _stmt.bindString(2, packageName);
        // Returns how many rows matched both uri and package; 0 when none did.
        return executeDelete(__preparedStmtOfDeleteEmoji, _stmt);
    }

    @Override
    public final int deletePackage(String packageName) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePackage.acquire();
        _stmt.bindString(1, packageName);
        return executeDelete(__preparedStmtOfDeletePackage, _stmt);
    }

    private int executeDelete(SharedSQLiteStatement statement, SupportSQLiteStatement _stmt) {
        try {
            // beginTransaction sits inside the outer try so the shared statement is released even
            // if it throws.
            __db.beginTransaction();
            try {
                final int _result = _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                __db.endTransaction();
            }
        } finally {
            statement.release(_stmt);
        }
    }

    /** Rows that Room reads again at each change to emoji_local; the statement is released with the LiveData. */
    private <T> LiveData<List<T>> liveList(RoomSQLiteQuery _statement, Function<Cursor, List<T>> read) {
        // false means the query is not wrapped in a transaction; Room runs the Callable on its own
        // executor when the LiveData becomes active and after each invalidation of emoji_local.
        return __db.getInvalidationTracker().createLiveData(new String[] {"emoji_local"}, false, new Callable<List<T>>() {
            @Override
            public List<T> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return read.apply(_cursor);
                } finally {
                    _cursor.close();
                }
            }

            // The statement stays acquired as long as the LiveData may query again, so it is
            // released only when the Callable is collected, never in call.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    private boolean readBoolean(RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // An empty cursor makes moveToFirst false and the result false; a row holding 1 gives
            // true.
            return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    private static List<EmojiLocal> readRows(Cursor _cursor) {
        // Indexes are looked up by column name once per cursor, so the column order of SELECT *
        // does not matter; a missing column throws.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "EmojiName");
        final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "Uri");
        final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "PackageName");
        final List<EmojiLocal> _result = new ArrayList<EmojiLocal>(_cursor.getCount());
        while (_cursor.moveToNext()) {
            // A NULL id stays null; otherwise getInt reads it as an int.
            final Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId);
            _result.add(new EmojiLocal(_tmpId, _cursor.getString(_cursorIndexOfName),
                    _cursor.getString(_cursorIndexOfUri), _cursor.getString(_cursorIndexOfPackageName)));
        }
        return _result;
    }
}
