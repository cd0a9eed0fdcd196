/*
 * Records statistics events in memory and writes each one to the Android log. sendProfile turns
 * the profile settings into one named map and passes it to report. The events list can be read
 * while other threads add to it.
 */
package alnera.ru.domain

import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList
import alnera.ru.domain.utils.ChannelsDisplayMods

/** The app's statistics: each event is logged and kept (no analytics service is called). */
class StatisticSingleton {
    /** Reported from background threads and read from any: each reader iterates a snapshot */
    val events: MutableList<Pair<String, Map<String, Any?>>> = CopyOnWriteArrayList()

    /**
     * Synchronized so that concurrent reports append and log as one step, keeping the list and the
     * log in the same order.
     */
    @Synchronized
    private fun report(name: String, params: Map<String, Any?>) {
        events += name to params
        Log.i("Statistic", "$name $params")
    }

    /**
     * Values go into the map as given. Enums such as profileType and displayMode keep their object
     * type and are logged through toString.
     */
    fun sendProfile(
        adsOff: Boolean,
        subscriptionName: String?,
        regionName: String?,
        moscowTime: Boolean,
        adaptiveTheme: Boolean,
        quality: String,
        mobilePriority: Boolean,
        timeZone: Int,
        versionName: String,
        tvMode: Boolean,
        locationAllow: Boolean,
        profileType: ProfileType,
        language: String,
        displayMode: ChannelsDisplayMods,
        hasSubscription: Boolean,
    ) = report(
        "profile", mapOf(
            "ads_off" to adsOff, "subscription" to subscriptionName, "region" to regionName, "moscow_time" to moscowTime,
            "adaptive_theme" to adaptiveTheme, "quality" to quality, "mobile_priority" to mobilePriority, "time_zone" to timeZone,
            "version" to versionName, "tv" to tvMode, "location" to locationAllow, "profile" to profileType, "language" to language,
            "display_mode" to displayMode, "has_subscription" to hasSubscription,
        )
    )
}
