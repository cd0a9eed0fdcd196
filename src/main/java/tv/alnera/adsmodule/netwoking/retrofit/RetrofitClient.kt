package tv.alnera.adsmodule.netwoking.retrofit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import ru.alnera.ads.api.data.ApiClient
import ru.alnera.ads.utils.AdsLogger
import valvovia.media.MultiPurposeHandler

/** The ads module's client for its ad servers: ApiClient's client, each exchange logged. */
object RetrofitClient {
    val okHttpClient: OkHttpClient = ApiClient().getOkHttpClient().newBuilder()
        .addInterceptor(HttpLoggingInterceptor(MultiPurposeHandler(0)).setLevel(HttpLoggingInterceptor.Level.BASIC))
        .build()

    @JvmStatic
    fun logHttpMessage(message: String) {
        AdsLogger.d("ads_http", message)
    }
}
