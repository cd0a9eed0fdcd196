/*
 * Gives the ads module one OkHttpClient with 10-second connect and read timeouts, and every
 * ApiClient instance shares it.
 */
package ru.alnera.ads.api.data

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/** The ads module's HTTP client */
class ApiClient {
    fun getOkHttpClient(): OkHttpClient = client

    private companion object {
        /**
         * Built once, when the companion object is first used, and returned unchanged by every
         * getOkHttpClient call.
         */
        val client: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build()
    }
}
