package com.zenneza.emoji.sticker.mix.data;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.tasks.h_2;
import app.tasks.n_2;
import app.tasks.v_2;

import dao.EmojiDao;
import dao.EmojiDaoImpl;

import q1.e;

public final class EmojiLocalDatabase_Impl extends EmojiLocalDatabase{
    public volatile EmojiDaoImpl _emojiDao;
    @Override
    public final s1.c_2 e(h_2 configuration) {
        final v_2 openHelper = new v_2(configuration, new v_2.a_2(1) {
            @Override
            public final void a(t1.a_2 _db) {
                _db.l("CREATE TABLE IF NOT EXISTS `emoji_local` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `EmojiName` TEXT NOT NULL, `Uri` TEXT NOT NULL, `PackageName` TEXT NOT NULL)");
                _db.l("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.l("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '43ac2f8d28406bb6a817cfa0c490f517')");
            }

            @Override
            public final void b(t1.a_2 db) {
                db.l("DROP TABLE IF EXISTS `emoji_local`");
                // Only touches each registered callback; no further work is done here
                if (EmojiLocalDatabase_Impl.this.g != null) {
                    for (int _i = 0, _size = EmojiLocalDatabase_Impl.this.g.size(); _i < _size; _i++) {
                        EmojiLocalDatabase_Impl.this.g.get(_i).getClass();
                    }
                }

            }

            @Override
            public final void c() {
                if (EmojiLocalDatabase_Impl.this.g != null) {
                    for (int _i = 0, _size = EmojiLocalDatabase_Impl.this.g.size(); _i < _size; _i++) {
                        EmojiLocalDatabase_Impl.this.g.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void d(t1.a_2 _db) {
                EmojiLocalDatabase_Impl.this.a = _db;
                EmojiLocalDatabase_Impl.this.j(_db);
                if (EmojiLocalDatabase_Impl.this.g != null) {
                    for (int _i = 0, _size = EmojiLocalDatabase_Impl.this.g.size(); _i < _size; _i++) {
                        EmojiLocalDatabase_Impl.this.g.get(_i).a(_db);
                    }
                }
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(t1.a_2 db) {
                q1.d_2.a(db);
            }

            @Override
            public final v_2.b_2 g(t1.a_2 _db) {
                final HashMap<String, e.a_2> _columnsEmojiLocal = new HashMap<String, e.a_2>(4);
                _columnsEmojiLocal.put("", new e.a_2(1, "", "INTEGER", null, false, 1));
                _columnsEmojiLocal.put("", new e.a_2(0, "", "TEXT", null, true, 1));
                _columnsEmojiLocal.put("Uri", new e.a_2(0, "Uri", "TEXT", null, true, 1));
                _columnsEmojiLocal.put("PackageName", new e.a_2(0, "PackageName", "TEXT", null, true, 1));
                final HashSet _foreignKeysEmojiLocal = new HashSet<>(0);
                final HashSet _indicesEmojiLocal = new HashSet<>(0);
                final e _infoEmojiLocal = new e("", _columnsEmojiLocal, _foreignKeysEmojiLocal, _indicesEmojiLocal);
                final e _existingEmojiLocal = e.a(_db, "");
                if (!_infoEmojiLocal.equals(_existingEmojiLocal)) {
                    return new v_2.b_2(false, "emoji_local(com.zenneza.emoji.sticker.mix.data.EmojiLocal).\n"
                            + " Expected:\n" + _infoEmojiLocal + "\n"
                            + " Found:\n" + _existingEmojiLocal);
                }
                return new v_2.b_2(true, null);
            }
        }, "", "");
        final Context context = configuration.b;
        final String name = configuration.c;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final s1.c_2.b_2 config = new s1.c_2.b_2(context, name, openHelper, false);
        final s1.c_2 _helper = configuration.a.a(config);
        return _helper;

    }

    @Override
    public final Map<Class<?>, List<Class<?>>> h() {
        Map<Class<?>, List<Class<?>>> map = new HashMap<>();
        map.put(EmojiDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final Set<Class<? extends p1.a_2>> g() {

        Set<Class<? extends p1.a_2>> set = new HashSet<>();
        return set;


    }

    @Override
    public final List f() {
        List list = Arrays.asList(new p1.b_2[0]);
        return list;
    }

    @Override
    public final n_2 d() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new n_2(this, hashMap, hashMap2, "");
    }

    @Override
    public final EmojiDao emojiDao() {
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
