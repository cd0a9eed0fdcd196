package ru.alnera.ads.utils

/** How far a banner may grow beyond its 320 dp base: [max] scales the base width, [min] is added to it. */
data class BannerSize(val min: Double, val max: Double)
