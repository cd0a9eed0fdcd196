/*
 * Fetches a channel's socio-demographic JSON over HTTP and stores it in the ads database. The
 * request URL is rebuilt with the analytics ids, sent with a bearer token on the shared OkHttp
 * client, and parsed by Moshi into a SocDemBodyParser. The parsed result is written as a record
 * plus rows in one transaction. execute() blocks the calling thread. Each outcome is reported to
 * TechAnalytics or the logger, and exceptions are logged rather than rethrown.
 */
package ru.alnera.ads.api.data.repository.socDem

import android.net.Uri
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import okhttp3.Request
import tv.alnera.adsmodule.netwoking.retrofit.RetrofitClient
import ru.alnera.ads.api.data.database.AdsDatabase
import ru.alnera.ads.api.data.models.mappers.toSocDemEntity
import ru.alnera.ads.api.data.models.mappers.toSocioDemographicsEntityList
import ru.alnera.ads.api.data.models.parsers.socDem.SocDemBodyParser
import ru.alnera.ads.api.data.models.parsers.vitrina.DataForSocDemParser
import ru.alnera.ads.api.data.models.utils.Utils
import ru.alnera.ads.utils.AdsLogger
import tv.alnera.vitrinaevents.TechAnalytics
import tv.alnera.vitrinaevents.vitrinaAnalytics.data.vitrinaData.VitrinaEnum

class SocDemRemoteSource(
    private val adsDataBase: AdsDatabase,
) {

    /**
     * Built once per instance; KotlinJsonAdapterFactory lets Moshi fill Kotlin classes by
     * reflection.
     */
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    private fun insertToDb(
        socDemData: SocDemBodyParser,
        channelId: Int,
        dataForSocDem: DataForSocDemParser,
    ) {
        // The expiry string is converted to milliseconds before the transaction, and that value is
        // stored with the record.
        val epgEndTimeInMillis = Utils.parseExpiryDate(socDemData.expiryDate)

        AdsLogger.e("ads_soc_dem_remote", "insertToDb: socDemData = $socDemData")

        // Both replacements run in one transaction, so the record and its rows commit or fail
        // together.
        adsDataBase.runInTransaction(
            Runnable {
                saveSocDemToDb(socDemData, channelId, epgEndTimeInMillis, dataForSocDem)
            }
        )
    }

    private fun saveSocDemToDb(
        parser: SocDemBodyParser,
        channelId: Int,
        expiryDate: Long,
        dataForSocDem: DataForSocDemParser,
    ) {
        adsDataBase
            .socDemDao()
            .replace(
                parser.toSocDemEntity(channelId, expiryDate)
            )

        // The list is built from the parsed body plus the request parameters, and the channel id
        // is passed alongside it.
        adsDataBase
            .socioDemographicsDao()
            .replace(
                parser.toSocioDemographicsEntityList(channelId, dataForSocDem),
                channelId
            )
    }

    /**
     * Blocking call: it returns only after the response has been handled or an exception has been
     * caught. Nothing is returned, and callers learn the result only by reading the local source
     * afterwards.
     */
    fun requestSocDem(dataForSocDem: DataForSocDemParser, channelId: Int) {
        val url = replaceSocDemUrlParams(dataForSocDem.socApiUrl)
        val okHttpClient = RetrofitClient.okHttpClient

        try {
            val request = Request.Builder()
                .url(url)
                .header("Authorization", "Bearer ${dataForSocDem.bearerToken}")
                .build()

            TechAnalytics.sendVitrinaAdEvent(
                vitrinaEnum = VitrinaEnum.SOC_DEM_REQUEST,
                url = url
            )
            // use closes the response on every path, including each early return@use.
            okHttpClient.newCall(request).execute().use { response ->
                try {
                    if (!response.isSuccessful) {
                        TechAnalytics.sendVitrinaAdEvent(
                            vitrinaEnum = VitrinaEnum.SOC_DEM_ERROR,
                            description = "response not successful",
                            url = url
                        )
                        AdsLogger.e("ads_soc_dem_remote", "requestSocDem: Fail")
                        return@use
                    }

                    // string() consumes the body, so it is read once and the text is reused for
                    // analytics and parsing.
                    val responseBody = response.body?.string()
                    // A null body and an empty string are both treated as an empty response.
                    if (responseBody.isNullOrEmpty()) {
                        TechAnalytics.sendVitrinaAdEvent(
                            vitrinaEnum = VitrinaEnum.SOC_DEM_ERROR,
                            description = "response body is empty",
                            url = url
                        )
                        AdsLogger.e("ads_soc_dem_remote", "requestSocDem: responseBody == null")
                        return@use
                    }

                    // The LOAD event is sent before parsing, so it goes out even when the JSON
                    // then fails to parse.
                    TechAnalytics.sendVitrinaAdEvent(
                        vitrinaEnum = VitrinaEnum.SOC_DEM_LOAD,
                        url = url,
                        body = Utils.encodeJsonToBase64(responseBody)
                    )
                    val parseSocDem = moshi
                        .adapter(SocDemBodyParser::class.java)
                        .fromJson(responseBody)

                    // A "no_info" status writes nothing, so any rows already stored for the
                    // channel are kept.
                    if (parseSocDem == null || parseSocDem.status == "no_info") {
                        AdsLogger.e(
                            "ads_soc_dem_remote",
                            "requestSocDem: responseBody == null || status == no_info"
                        )
                        return@use
                    }

                    insertToDb(parseSocDem, channelId, dataForSocDem)

                    AdsLogger.d("ads_soc_dem_remote", "requestSocDem: Success")

                } catch (e: Exception) {
                    AdsLogger.e("ads_soc_dem_remote", "parseSocDem: Exception = ${e.message}")
                }
            }
        } catch (e: IOException) {
            // IOException comes from execute(), for example on a network failure, and is the only
            // case reported here with its message.
            TechAnalytics.sendVitrinaAdEvent(
                vitrinaEnum = VitrinaEnum.SOC_DEM_ERROR,
                url = url,
                description = e.message
            )
            AdsLogger.e("ads_soc_dem_remote", "requestSocDem: IOException = ${e.message}")
        } catch (e: Exception) {
            // Other exceptions, such as an invalid URL rejected by Request.Builder, are only
            // logged.
            AdsLogger.e("ads_soc_dem_remote", "requestSocDem: Exception = ${e.message}")
        }
    }

    /**
     * Keeps the scheme, authority and path, and replaces the values of mh_vtr_id and
     * application_id with the TechAnalytics ids. For example, a=1&mh_vtr_id=x becomes
     * a=1&mh_vtr_id=<uid>. Any fragment is not carried over.
     */
    private fun replaceSocDemUrlParams(url: String): String {
        val parseUrl = Uri.parse(url)
        val builder = Uri.Builder()
            .scheme(parseUrl.scheme)
            .encodedAuthority(parseUrl.encodedAuthority)
            .path(parseUrl.path)

        // Names come back in their order in the source URL, so parameter order is preserved.
        parseUrl.queryParameterNames.forEach { parameterName ->
            when (parameterName) {
                "mh_vtr_id" -> builder.appendQueryParameter(parameterName, TechAnalytics.uid)
                "application_id" -> builder.appendQueryParameter(parameterName, TechAnalytics.applicationId)
                else -> builder.appendQueryParameter(
                    parameterName,
                    parseUrl.getQueryParameter(parameterName)
                )
            }
        }

        return builder.build().toString()
    }
}
