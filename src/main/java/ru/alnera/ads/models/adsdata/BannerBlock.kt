package ru.alnera.ads.models.adsdata

/** A banner place of the ads settings: [code] is the ad unit that its banner loads. */
data class BannerBlock(val code: String)
