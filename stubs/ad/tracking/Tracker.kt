// Stand-in for the VAST ad SDK's tracker (ad service): it keeps the tracked events instead of sending them.
package ad.tracking

import dat.sdk.library.configurator.enums.TrackerEnum

object Tracker {
    @JvmField
    var startShift = 0L

    @JvmField
    val tracked = mutableListOf<TrackerEnum>()

    @JvmStatic
    fun track(event: TrackerEnum, params: Any?) {
        tracked.add(event)
    }
}
