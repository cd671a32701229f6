package com.zenneza.emoji.sticker.mix.data;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;

import dao.EmojiDao;

public abstract class EmojiLocalDatabase extends RoomDatabase {
    // The app context the database is built with; the images of stored emojis go to its cache.
    public Context context;

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        context = configuration.context;
    }

    public abstract EmojiDao emojiDao();
}
