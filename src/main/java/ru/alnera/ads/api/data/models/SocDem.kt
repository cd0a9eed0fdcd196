package ru.alnera.ads.api.data.models

/** A channel's socio-demographic data: its id at the measurer, until when it holds, and its key/value pairs */
data class SocDem(
    val mhVtrId: String,
    val recheckOnChannelChange: Boolean,
    val expiryDateInMill: Long,
    val socioDemographics: Map<String, String>,
)
