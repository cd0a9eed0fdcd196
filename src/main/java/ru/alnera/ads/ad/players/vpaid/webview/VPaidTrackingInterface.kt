package ru.alnera.ads.ad.players.vpaid.webview

/** The tracking events that a VPAID creative reports. */
class VPaidTrackingInterface {
    /** Each event with its two values, in the order reported */
    val events = mutableListOf<List<String>>()

    companion object {
        @JvmStatic
        fun trackEvent(event: String, first: String, second: String, tracking: VPaidTrackingInterface) {
            tracking.events += listOf(event, first, second)
        }
    }
}
