package com.zenneza.emoji.sticker.mix.data;

import app.tasks.u_2;

import dao.EmojiDao;

public abstract class EmojiLocalDatabase extends u_2 {
    public abstract EmojiDao emojiDao();
}
