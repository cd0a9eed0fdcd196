package ru.alnera.ads.api.data.models.utils

import android.util.Base64
import java.time.OffsetDateTime

object Utils {
    /** The ISO-8601 expiry date in epoch milliseconds; 0, long expired, when missing or unreadable */
    fun parseExpiryDate(expiryDate: String?): Long =
        runCatching { OffsetDateTime.parse(expiryDate).toInstant().toEpochMilli() }.getOrDefault(0L)

    fun isSocDemOutOfDate(expiryDateInMill: Long) = expiryDateInMill <= System.currentTimeMillis()

    fun encodeJsonToBase64(json: String): String = Base64.encodeToString(json.toByteArray(), Base64.NO_WRAP)
}
