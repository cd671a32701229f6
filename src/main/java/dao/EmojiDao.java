package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.zenneza.emoji.sticker.mix.data.EmojiLocalDatabase;

import java.util.List;

import entity.EmojiLocal;

/**
 * Queries on table emoji_local. Room hands an abstract DAO the database it belongs to.
 */
@Dao
public abstract class EmojiDao {
    /**
     * Kept so that PackageRepository can reach the database's context.
     */
    public final EmojiLocalDatabase database;

    public EmojiDao(EmojiLocalDatabase database) {
        this.database = database;
    }

    /**
     * Returns the new row id; with a null id, SQLite assigns the next one.
     */
    @Insert
    public abstract long insert(EmojiLocal emoji);

    // Oldest row first, so each package's own row comes before its emojis.
    @Query("SELECT * FROM emoji_local ORDER BY id")
    public abstract List<EmojiLocal> getAll();

    /**
     * The package's own row counts, so a package with no emojis still exists.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM emoji_local WHERE PackageName = :packageName)")
    public abstract boolean isPackageExists(String packageName);

    @Query("SELECT EXISTS(SELECT 1 FROM emoji_local WHERE EmojiName = :emojiName AND PackageName = :packageName)")
    public abstract boolean isEmojiExists(String emojiName, String packageName);

    // The rows of a package, its own row first.
    @Query("SELECT * FROM emoji_local WHERE PackageName = :packageName ORDER BY id")
    public abstract LiveData<List<EmojiLocal>> getImagesForSave(String packageName);

    /**
     * Uris in insertion order, beginning with the empty uri of the package's own row.
     */
    @Query("SELECT Uri FROM emoji_local WHERE PackageName = :packageName ORDER BY id")
    public abstract LiveData<List<String>> getImagesForShare(String packageName);

    /**
     * Both columns must match, so the same uri in another package stays.
     */
    @Query("DELETE FROM emoji_local WHERE Uri = :uri AND PackageName = :packageName")
    public abstract int deleteEmoji(String uri, String packageName);

    @Query("DELETE FROM emoji_local WHERE PackageName = :packageName")
    public abstract int deletePackage(String packageName);
}
