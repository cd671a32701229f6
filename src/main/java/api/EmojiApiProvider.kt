package api

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Gives the one [EmojiApi] service. Its host is the "emoji.server" setting (a system property),
 * read on each call, so the service is built again when the setting changes.
 */
object EmojiApiProvider {
    private var baseUrl: String? = null
    private lateinit var api: EmojiApi

    /**
     * Locked so two threads cannot both rebuild the service or see a new baseUrl before api is
     * set.
     */
    @Synchronized
    fun getApi(): EmojiApi {
        // Retrofit requires a base URL ending in "/", hence the appended slash.
        val url = System.getProperty("emoji.server", "http://api.example") + "/"
        // On the first call baseUrl is null, so api is always built before it is read.
        if (url != baseUrl) {
            api = Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(EmojiApi::class.java)
            baseUrl = url
        }
        return api
    }
}
