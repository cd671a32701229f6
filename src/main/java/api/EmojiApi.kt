package api

import com.zenneza.emoji.sticker.mix.model.RemoteModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The sticker list API: the items of one category ("emoji" for the editor's accessories,
 * "sticker" for the category screen) and type, each with the link of its image.
 */
interface EmojiApi {
    /**
     * The path has no leading slash, so Retrofit resolves it under the base URL's path. Response
     * does not throw on an error status; callers check isSuccessful.
     */
    @GET("api/emojis")
    suspend fun getEmojis(
        @Query("category") category: String,
        @Query("type") type: String
    ): Response<List<RemoteModel>>
}
