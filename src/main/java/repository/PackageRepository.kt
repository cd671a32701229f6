package repository

import android.content.Context
import androidx.lifecycle.LiveData
import com.zenneza.emoji.sticker.mix.model.PackageModel
import dao.EmojiDao
import entity.EmojiLocal

/**
 * The packages over the DAO. Its calls block: callers run them off the main thread.
 */
class PackageRepository(@JvmField val dao: EmojiDao) {

    /**
     * The database's context, used for cache files and the FileProvider.
     */
    val context: Context
        get() = dao.database.context

    /** The new row id, or -1 when a package of that name exists already. */
    fun insertPackage(name: String): Long =
        if (dao.isPackageExists(name)) -1 else dao.insert(EmojiLocal(null, name, "", name))

    fun insert(emoji: EmojiLocal): Long = dao.insert(emoji)

    fun isEmojiExists(emojiName: String, packageName: String): Boolean = dao.isEmojiExists(emojiName, packageName)

    /** Newest package first; its image is the uri of its newest emoji (null while it has none). */
    fun loadPackages(): List<PackageModel> {
        // Keeps the order in which each name first appears, so reversing it puts the newest
        // package first.
        val packages = LinkedHashMap<String, PackageModel>()
        dao.getAll().forEach { row ->
            val model = packages[row.packageName]
            // A name's first row is its package row, whose empty uri is skipped, so uri stays null
            // until an emoji row follows.
            if (model == null) {
                packages[row.packageName] = PackageModel(row.packageName, null)
            } else {
                // Rows arrive by id, so the last assignment is the uri of the newest emoji.
                model.uri = row.uri
            }
        }
        return packages.values.reversed()
    }

    fun loadFromPackage(packageName: String): LiveData<List<EmojiLocal>> = dao.getImagesForSave(packageName)

    fun deleteEmoji(uri: String, packageName: String) = dao.deleteEmoji(uri, packageName)

    fun deletePackage(packageName: String) = dao.deletePackage(packageName)
}
