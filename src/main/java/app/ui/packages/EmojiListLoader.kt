package app.ui.packages

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import api.EmojiApiProvider
import app.ui.dialog.LoadingDialog
import com.bumptech.glide.Glide
import com.zenneza.emoji.sticker.mix.model.EmojiModel
import com.zenneza.emoji.sticker.mix.model.RemoteModel
import com.zenneza.emoji.sticker.mix.ui.emoji.EmEmojiActivity
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import retrofit2.Response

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
        var response: Response<List<RemoteModel>>
        try {
            val apiService = EmojiApiProvider.getApi()
            response = apiService.getEmojis("sticker", category)
        } catch (e: Exception) {
            // The dialog shown above is closed on this path too.
            Log.i("ContentValues", e.toString())
            progressDialog.dismiss()
            return
        }

        // A response with no body, or an unsuccessful one, closes the dialog with no list.
        if (response.isSuccessful() && response.body() != null) {
            var expected = response.body()!!.size
            val thumbnails: MutableList<EmojiModel> = mutableListOf()
            // Each image keeps its place in the server's list, whatever order the loads finish in
            val slots = arrayOfNulls<EmojiModel>(expected)
            // Show the list only once every image has arrived; an empty list shows at once
            fun showWhenAllArrived() {
                if (thumbnails.size == expected) {
                    activity.emojiAdapter.submitList(slots.filterNotNull())
                    progressDialog.dismiss()
                }
            }
            showWhenAllArrived()
            response.body()!!.forEachIndexed { index, emoji ->
                val glide = Glide.with(activity)
                // The link is appended to the host as it stands, so it must begin with a slash.
                glide.asBitmap().load(System.getProperty("emoji.server", "http://media.example") + emoji.link)
                    .into(object : CustomTarget<Bitmap?>() {
                        override fun onResourceReady(
                            resource: Bitmap, transition: Transition<in Bitmap?>?
                        ) {
                            val thumbnailModel = EmojiModel(emoji.name, resource)
                            thumbnails.add(thumbnailModel)
                            slots[index] = thumbnailModel
                            showWhenAllArrived()
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            // A failed image is left out, so the others still show
                            expected--
                            showWhenAllArrived()
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            }
        } else {
            progressDialog.dismiss()
        }
    }
}
