package alnera.ru.api

import android.content.Context
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import alnera.ru.ctv.R

/** The app's server: GET requests under its base address, answered with JSON text. */
class AppApi(private val baseUrl: String) {

    constructor(context: Context) : this(System.getProperty(BASE_URL_SETTING) ?: context.getString(R.string.server_url))

    fun get(path: String): String =
        client.newCall(Request.Builder().url(baseUrl.trimEnd('/') + "/" + path).build()).execute().use {
            if (!it.isSuccessful) throw IOException("HTTP ${it.code} for $path")
            it.body!!.string()
        }

    companion object {
        /** The system property that points the app at another server (e.g. the local replacement) */
        const val BASE_URL_SETTING = "app.server.url"

        private val client = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build()
    }
}
