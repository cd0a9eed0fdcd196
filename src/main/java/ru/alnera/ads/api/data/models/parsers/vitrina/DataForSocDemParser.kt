package ru.alnera.ads.api.data.models.parsers.vitrina

import com.squareup.moshi.Json

/** Where a channel's socio-demographic data is asked for, from the vitrina's area parameters */
data class DataForSocDemParser(
    @Json(name = "soc_api_url") val socApiUrl: String,
    @Json(name = "bearer_token") val bearerToken: String,
)
