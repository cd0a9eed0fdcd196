package ru.alnera.ads.utils

import android.content.Context
import kotlin.math.roundToInt

/** Sizes of the banners, given in dp, as the pixels that layout parameters take. */
object PxToDp {
    fun convert(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).roundToInt()
}
