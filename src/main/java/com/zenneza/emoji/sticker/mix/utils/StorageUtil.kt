/*
 * Saves emoji bitmaps to shared storage and shares them with other apps. Each public entry point
 * shows a loading dialog that cannot be cancelled, does its file or URI work in a coroutine on the
 * IO dispatcher, then switches to the main dispatcher to dismiss the dialog and start the next
 * screen or a share chooser. On API 28 and lower the two save paths write PNG files into a DCIM
 * subfolder; on newer releases they insert MediaStore entries. Both save paths also replace the
 * contents of the list from Constant.INSTANCE.getEmojis() before writing. Every flow keeps the
 * dialog up for at least twice getSINGLE_CLICK_TIME().
 */
package com.zenneza.emoji.sticker.mix.utils

import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import callback.AdCallback
import com.zenneza.emoji.sticker.mix.R
import com.zenneza.emoji.sticker.mix.model.EmojiModel
import com.zenneza.emoji.sticker.mix.ui.success.EmSuccessActivity
import com.lvt.ads.util.AppAdManager
import app.databinding.LoadingBaseBinding
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.listeners.DismissListener
import entity.EmojiLocal

object StorageUtil {

    @Suppress("DEPRECATION")
    private fun showDialogLoading(context: Context): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = LoadingBaseBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        val window = dialog.window!!
        window.setGravity(Gravity.CENTER)
        window.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        // Restore the system UI flags once the dialog is closed
        dialog.setOnDismissListener(DismissListener(4, window))
        return dialog
    }

    /**
     * Exposed as a static so Java code can call StorageUtil.restoreSystemUi directly. It
     * overwrites the window's flags with a light status bar plus the same immersive,
     * hidden-navigation flags the loading dialog sets.
     */
    @JvmStatic
    fun restoreSystemUi(window: Window, dialog: DialogInterface) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    /**
     * Writes every given bitmap as a PNG, shows an ad, and then opens EmSuccessActivity. It
     * returns at once; the work runs in the coroutine below.
     */
    fun saveImage(context: Context, emojis: List<EmojiModel>) {
        // Start loading dialog
        val dialog = showDialogLoading(context)
        dialog.show()
        // Taken before the coroutine starts, so the minimum dialog time counts the whole save, not
        // just the main-thread part.
        val start = System.currentTimeMillis()
        // Call save task
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            // The shared list is replaced before any write happens, so it holds these emojis even
            // if some writes fail.
            Constant.INSTANCE.getEmojis().clear()
            Constant.INSTANCE.getEmojis().addAll(emojis)
            // Call save file on IO thread
            val saveTask = async {
                // API 28 and lower write through plain file paths. The folder is DCIM plus the app
                // name with spaces removed, so "My App" gives DCIM/MyApp.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    val directory =
                        File(
                            Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DCIM
                            ),
                            context.getString(R.string.app_name).replace(" ", "")
                        )
                    if (!directory.exists()) {
                        directory.mkdirs()
                    }
                    for (i in emojis.indices) {
                        val bitmap = emojis[i].bitmap
                        // Slashes become underscores, so "pack/smile.png" is saved as the single
                        // file "pack_smile.png" rather than in a subfolder. No extension is added,
                        // so the name has to carry its own.
                        val fileName = emojis[i].name.replace("/", "_")
                        // FileOutputStream truncates an existing file, so two emojis with the same
                        // name leave only the last bitmap.
                        val fileDir = File(directory, fileName)
                        Log.e("Dunno", fileDir.absolutePath)
                        try {
                            val outputStream: OutputStream = FileOutputStream(fileDir)
                            // PNG is lossless, so the quality value 100 has no effect.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                            outputStream.flush()
                            outputStream.close()
                            // Scanning adds the new file to the media index so gallery apps can
                            // see it.
                            MediaScannerConnection.scanFile(
                                context,
                                arrayOf<String>(fileDir.absolutePath),
                                null,
                                SaveImageScanListener()
                            )
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    // API 29 and higher create each image through MediaStore instead of file
                    // paths.
                    for (i in emojis.indices) {
                        val values = ContentValues()
                        values.put(MediaStore.Images.Media.DISPLAY_NAME, emojis[i].name.replace("/", "_"))
                        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                        // Files land in "DCIM/<app name without spaces>" relative to shared
                        // storage.
                        values.put(
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) MediaStore.Images.Media.RELATIVE_PATH else MediaStore.Images.Media.DATA, if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) "DCIM/${
                                context.getString(
                                    R.string.app_name
                                ).replace(" ", "")
                            }"
                            else File(
                                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                                context.getString(
                                    R.string.app_name
                                )
                            ).let { File(it, emojis[i].name).path }
                        )
                        // insert returns the new item's URI or null. A null makes uri!! throw
                        // inside the try, the catch swallows it, and that emoji is skipped.
                        val uri = context.contentResolver.insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
                        )
                        try {
                            context.contentResolver.openOutputStream(uri!!).also {
                                emojis[i].bitmap.compress(
                                    Bitmap.CompressFormat.PNG, 100, it!!
                                )
                                it.close()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // The task yields true even when some writes failed, so the main-thread block
                // below always goes on to dismiss the dialog.
                return@async true
            }
            // Call on Main thread to handle results
            launch(Dispatchers.Main) {
                if (saveTask.await()) {
                    val end = System.currentTimeMillis()
                    val interval = end - start
                    // Pads the run to a minimum length. If getSINGLE_CLICK_TIME() returned 500 and
                    // the save took 300 ms, then 300 < 1000, so it waits 700 ms and the dialog
                    // stays up about 1000 ms in total.
                    if (interval < Constant.INSTANCE.getSINGLE_CLICK_TIME() * 2) {
                        delay(Constant.INSTANCE.getSINGLE_CLICK_TIME() * 2 - (end - start))
                    }
                    dialog.dismiss()

                    // The success screen, marked with the FROM_DOWNLOAD extra, is started only
                    // from onNextAction. Whether it opens therefore depends on AppAdManager
                    // calling that callback.
                    AppAdManager.getInstance().showAd(context, object : AdCallback() {
                        override fun onNextAction() {
                            super.onNextAction()
                            context.startActivity(
                                Intent(
                                    context,
                                    EmSuccessActivity::class.java
                                ).putExtra(
                                    Constant.INSTANCE.getINTENT_KEY(),
                                    Constant.INSTANCE.getFROM_DOWNLOAD()
                                )
                            )
                        }
                    })
                }
            }
        }
    }

    /**
     * Opens the URI through the content resolver and decodes it. It returns null when decoding
     * yields nothing or an IOException (including a missing file) is raised.
     */
    fun uriToBitmap(context: Context, uri: Uri): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val inputStream = context.contentResolver.openInputStream(uri)
            bitmap = BitmapFactory.decodeStream(inputStream)
            inputStream?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return bitmap
    }

    /**
     * Same save flow as saveImage, but the input holds URI strings that are decoded to bitmaps
     * first. The success screen opens straight away, with no ad.
     */
    fun saveImageWithUri(context: Context, emojis: List<EmojiLocal>) {
        // Start loading dialog
        val dialog = showDialogLoading(context)
        dialog.show()
        val start = System.currentTimeMillis()
        // Call save task
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            Constant.INSTANCE.getEmojis().clear()
            val arr = ArrayList<EmojiModel>()
            for (i in emojis) {
                // toUri parses the string without checking it; an unreadable target only shows up
                // as a null bitmap below.
                val uri = i.uri.toUri()
                val bitmap = uriToBitmap(context, uri)
                // Entries that fail to decode are dropped from both the shared list and the save,
                // so arr can be shorter than emojis.
                if (bitmap != null) {
                    arr.add(EmojiModel(i.name, bitmap))
                }
            }
            // The shared list gets only the decoded emojis.
            Constant.INSTANCE.getEmojis().addAll(arr)
            // Call save file on IO thread
            val saveTask = async {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    val directory =
                        File(
                            Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DCIM
                            ),
                            context.getString(R.string.app_name).replace(" ", "")
                        )
                    if (!directory.exists()) {
                        directory.mkdirs()
                    }
                    // Iterates arr rather than emojis, so the names and bitmaps always come from
                    // the same decoded entry.
                    for (i in arr.indices) {
                        val bitmap = arr[i].bitmap
                        val fileName = arr[i].name.replace("/", "_")
                        val fileDir = File(directory, fileName)
                        try {
                            val outputStream: OutputStream = FileOutputStream(fileDir)
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                            outputStream.flush()
                            outputStream.close()
                            MediaScannerConnection.scanFile(
                                context, arrayOf<String>(fileDir.absolutePath), null, SaveImageWithUriScanListener()
                            )

                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    for (i in arr.indices) {
                        val values = ContentValues()
                        values.put(MediaStore.Images.Media.DISPLAY_NAME, arr[i].name.replace("/", "_"))
                        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                        values.put(
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) MediaStore.Images.Media.RELATIVE_PATH else MediaStore.Images.Media.DATA, if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) "DCIM/${
                                context.getString(
                                    R.string.app_name
                                ).replace(" ", "")
                            }"
                            else File(
                                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                                context.getString(
                                    R.string.app_name
                                )
                            ).let { File(it, arr[i].name).path }
                        )
                        val uri = context.contentResolver.insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
                        )
                        try {
                            context.contentResolver.openOutputStream(uri!!).also {
                                arr[i].bitmap.compress(
                                    Bitmap.CompressFormat.PNG, 100, it!!
                                )
                                it.close()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // Always true, as in saveImage, so the dialog is dismissed whatever the write
                // results.
                return@async true
            }
            // Call on Main thread to handle results
            launch(Dispatchers.Main) {
                if (saveTask.await()) {
                    val end = System.currentTimeMillis()
                    val interval = end - start
                    if (interval < Constant.INSTANCE.getSINGLE_CLICK_TIME() * 2) {
                        delay(Constant.INSTANCE.getSINGLE_CLICK_TIME() * 2 - (end - start))
                    }
                    dialog.dismiss()

                    context.startActivity(
                        Intent(
                            context,
                            EmSuccessActivity::class.java
                        ).putExtra(
                            Constant.INSTANCE.getINTENT_KEY(),
                            Constant.INSTANCE.getFROM_DOWNLOAD()
                        )
                    )
                }
            }
        }
    }

    /**
     * Writes the bitmap into the app's cache directory and returns a FileProvider content URI for
     * it, or null on an IOException.
     */
    fun getImageUri(
        context: Context, emojiModel: EmojiModel
    ): Uri? {
        val pictureDir = context.cacheDir
        // Only the part after the last slash is kept, so "pack/smile.png" becomes "smile.png".
        // This differs from the save paths, which replace slashes. Equal names overwrite the same
        // cache file.
        val file = File(pictureDir, emojiModel.name.substringAfterLast("/"))
        return try {
            val outputStream = FileOutputStream(file)
            emojiModel.bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            outputStream.flush()
            outputStream.close()
            // The authority must match a provider declared in the manifest whose paths cover the
            // cache directory. Otherwise getUriForFile throws IllegalArgumentException, which this
            // catch does not handle.
            FileProvider.getUriForFile(
                context,
                context.packageName + ".fileprovider",
                file
            )
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Copies each emoji into the cache, collects the resulting content URIs, and opens a chooser
     * to send them all at once.
     */
    fun shareImage(context: Context, emojiList: ArrayList<EmojiModel>) {
        val start = System.currentTimeMillis()
        val dialog = showDialogLoading(context)
        dialog.show()
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            // Filled inside the async block and read only after await returns, so the main-thread
            // code sees the complete list.
            val list = ArrayList<Uri>()
            // Call save file on IO thread
            val shareTask = async {
                for (i in emojiList) {
                    // Emojis whose cache write failed are left out. If all fail, the chooser is
                    // still opened with an empty stream list.
                    getImageUri(context, i)?.let {
                        Log.e("Dunno", it.toString())
                        list.add(it)
                    }
                }
                return@async true
            }
            // Call on Main thread to handle results
            launch(Dispatchers.Main) {
                if (shareTask.await()) {
                    val end = System.currentTimeMillis()
                    val interval = end - start
                    if (interval < Constant.INSTANCE.getSINGLE_CLICK_TIME() * 2) {
                        delay(Constant.INSTANCE.getSINGLE_CLICK_TIME() * 2 - (end - start))
                    }
                    dialog.dismiss()
                    val intent = Intent().apply {
                        action = Intent.ACTION_SEND_MULTIPLE
                        type = "image/*"
                        putParcelableArrayListExtra(Intent.EXTRA_STREAM, list)
                    }
                    // ACTION_SEND_MULTIPLE with EXTRA_STREAM sends several images in one intent.
                    // The chooser lets the user pick the target app.
                    val shareIntent = Intent.createChooser(intent, "Share Images")
                    // Adds the read-grant flag to the chooser intent that is started.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    context.startActivity(shareIntent)
                }
            }
        }
    }

    /**
     * Shares URIs that already exist. The strings are parsed as given, nothing is copied or
     * decoded, and invalid strings are passed on unchanged.
     */
    fun shareImageWithUriList(context: Context, uris: ArrayList<String>) {
        val start = System.currentTimeMillis()
        val dialog = showDialogLoading(context)
        dialog.show()
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            val list = ArrayList<Uri>()
            // Parse the uris on IO thread
            val shareTask = async {
                for (i in uris) {
                    list.add(i.toUri())
                }
                return@async true
            }
            // Call on Main thread to handle results
            launch(Dispatchers.Main) {
                // Parsing is quick, but the same minimum dialog time applies, so the dialog still
                // stays up about twice getSINGLE_CLICK_TIME().
                if (shareTask.await()) {
                    val end = System.currentTimeMillis()
                    val interval = end - start
                    if (interval < Constant.INSTANCE.getSINGLE_CLICK_TIME() * 2) {
                        delay(Constant.INSTANCE.getSINGLE_CLICK_TIME() * 2 - (end - start))
                    }
                    dialog.dismiss()
                    val intent = Intent().apply {
                        action = Intent.ACTION_SEND_MULTIPLE
                        type = "image/*"
                        putParcelableArrayListExtra(Intent.EXTRA_STREAM, list)
                    }
                    val shareIntent = Intent.createChooser(intent, "Share Images")
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    context.startActivity(shareIntent)
                }
            }
        }
    }
}
