package ru.alnera.ads.api.data.models.parsers.socDem

import com.squareup.moshi.Json

/** The ads server's socio-demographic answer for a channel */
data class SocDemBodyParser(
    val status: String,
    @Json(name = "mh_vtr_id") val mhVtrId: String = "",
    @Json(name = "recheck_on_channel_change") val recheckOnChannelChange: Boolean = false,
    @Json(name = "expiry_date") val expiryDate: String? = null,
    @Json(name = "socio_demographics") val socioDemographics: Map<String, String> = emptyMap(),
)
