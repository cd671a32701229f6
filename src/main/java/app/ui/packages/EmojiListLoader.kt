package app.ui.packages

import a4.b_2
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import api.EmojiApiProvider
import app.ui.dialog.LoadingDialog
import com.bumptech.glide.Glide
import com.zenneza.emoji.sticker.mix.model.EmojiModel
import com.zenneza.emoji.sticker.mix.model.RemoteModel
import com.zenneza.emoji.sticker.mix.ui.emoji.EmEmojiActivity
import me.a0_2
import z3.c_2

/**
 * Fetches the emoji list for one category and fills the activity's adapter once every image has
 * been loaded as a bitmap.
 */
class EmojiListLoader(
    private val progressDialog: LoadingDialog,
    private val category: String,
    private val activity: EmEmojiActivity
) {
    suspend fun load() {
        progressDialog.show()
        var response: a0_2<List<RemoteModel>>
        try {
            val apiService = EmojiApiProvider.getApi()
            response = apiService.getEmojis("sticker", category)
        } catch (e: Exception) {
            // The dialog shown above is not dismissed on this path.
            Log.i("ContentValues", e.toString())
            return
        }

        // A response with no body, or with a() false, leaves the dialog showing.
        if (response.a() && response.b != null) {
            val sizes = response.b!!.size
            val thumbnails: MutableList<EmojiModel> = mutableListOf()
            response.b!!.forEach { emoji ->
                val glide = Glide.with(activity)
                // The link is appended to the host as it stands, so it must begin with a slash.
                glide.asBitmap().load(System.getProperty("emoji.server", "http://media.example") + emoji.link)
                    .into(object : c_2<Bitmap?>() {
                        override fun onResourceReady(
                            resource: Bitmap, transition: b_2<in Bitmap?>?
                        ) {
                            val thumbnailModel = EmojiModel(emoji.name, resource)
                            thumbnails.add(thumbnailModel)
                            // Show the list only once every image has arrived
                            if (thumbnails.size == sizes) {
                                activity.emojiAdapter.submitList(thumbnails)
                                progressDialog.dismiss()
                            }
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            }
        }
    }
}
