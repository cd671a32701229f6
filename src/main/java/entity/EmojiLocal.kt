package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of table emoji_local. A package is the set of rows with one packageName; its first row
 * stands for the package itself (empty uri), the others are its emojis.
 */
@Entity(tableName = "emoji_local")
data class EmojiLocal(
    @JvmField @PrimaryKey(autoGenerate = true) val id: Int?,
    @JvmField @ColumnInfo(name = "EmojiName") val name: String,
    @JvmField @ColumnInfo(name = "Uri") val uri: String,
    @JvmField @ColumnInfo(name = "PackageName") val packageName: String
)
