package com.zenneza.emoji.sticker.mix.viewmodel

import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.zenneza.emoji.sticker.mix.model.EmojiModel
import com.zenneza.emoji.sticker.mix.model.PackageModel
import com.zenneza.emoji.sticker.mix.utils.FileManager
import com.zenneza.emoji.sticker.mix.utils.UIState
import entity.EmojiLocal
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import repository.PackageRepository

/**
 * The stored packages and their emojis, for the mixer, editor, category, my-creations and
 * package-detail screens.
 */
class EmojiLocalViewModel(@JvmField val repository: PackageRepository) : ViewModel() {

    /**
     * Blocks until the row is stored, so a list reloaded right after sees it: the new row id
     * (> 0), or -1 when the name is taken.
     */
    fun insertPackage(name: String): Long = runBlocking(Dispatchers.IO) { repository.insertPackage(name) }

    /**
     * One read per run, not a live query, so a newly added package shows only after this is called
     * again.
     */
    fun loadPackageNames(): LiveData<UIState<List<PackageModel>>> = liveData(Dispatchers.IO) {
        emit(UIState.Loading)
        emit(UIState.Success(repository.loadPackages()))
    }

    /**
     * Adds the emoji to every chosen package. When one of them holds it already, nothing is
     * stored and Failure names that package.
     */
    fun importPackages(emojiName: String, uri: String, packages: List<PackageModel>): LiveData<UIState<Unit>> =
        liveData(Dispatchers.IO) {
            emit(UIState.Loading)
            // Every package is checked before any insert, so a Failure leaves all of them
            // unchanged; only the first holder in list order is named.
            val holder = packages.firstOrNull { repository.isEmojiExists(emojiName, it.packageName) }
            if (holder != null) {
                emit(UIState.Failure(holder.packageName))
            } else {
                packages.forEach { repository.insert(EmojiLocal(null, emojiName, uri, it.packageName)) }
                emit(UIState.Success(Unit))
            }
        }

    /** A new package holding the emojis (a taken name keeps its package and gets them added). */
    suspend fun insertPackageWithEmojis(packageName: String, emojis: List<EmojiModel>) {
        withContext(Dispatchers.IO) { repository.insertPackage(packageName) }
        updatePackageModels(listOf(PackageModel(packageName, null)), emojis)
    }

    /**
     * Writes each emoji's image to the cache and adds it to every package, whose image it becomes.
     */
    suspend fun updatePackageModels(packages: List<PackageModel>, emojis: List<EmojiModel>) = withContext(Dispatchers.IO) {
        // The context comes from the database, so this view model never holds a screen's context.
        val context = repository.context
        emojis.forEach { emoji ->
            val path = FileManager().saveStickerToCacheDir(context, emoji.bitmap, emoji.name)
            // The authority must equal a provider declared as packageName + ".fileprovider";
            // otherwise getUriForFile throws IllegalArgumentException.
            val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(path)).toString()
            // Each package takes every emoji's uri in turn, so it ends with the last one's, as
            // loadPackages reports the newest row's uri.
            packages.forEach {
                repository.insert(EmojiLocal(null, emoji.name, uri, it.packageName))
                it.uri = uri
            }
        }
    }

    /** The rows of the package, its own row first. */
    fun loadFromPackage(packageName: String): LiveData<List<EmojiLocal>> = repository.loadFromPackage(packageName)

    /**
     * The returned Job is the only way to wait for the delete; loadFromPackage's LiveData
     * refreshes by itself.
     */
    fun deleteEmoji(uri: String, packageName: String) = viewModelScope.launch(Dispatchers.IO) {
        repository.deleteEmoji(uri, packageName)
    }

    /**
     * This also removes the package's own row, so insertPackage accepts the name again.
     */
    fun deletePackage(packageName: String) = viewModelScope.launch(Dispatchers.IO) {
        repository.deletePackage(packageName)
    }
}
