package tv.alnera.vitrinaevents

import java.util.UUID
import tv.alnera.vitrinaevents.vitrinaAnalytics.data.vitrinaData.VitrinaEnum

/**
 * The vitrina's technical analytics: the viewer's and the application's ids that requests carry,
 * and the ad events. The analytics service is not reached: the events are kept, newest last.
 */
object TechAnalytics {
    data class Event(val vitrinaEnum: VitrinaEnum, val url: String?, val description: String?, val body: String?)

    var uid: String = UUID.randomUUID().toString()
    var applicationId: String = ""
    /** Where the RUM analytics events go, as the config names it */
    @JvmStatic var rumEventsUrl: String? = null
    val events = mutableListOf<Event>()

    fun sendVitrinaAdEvent(vitrinaEnum: VitrinaEnum, url: String? = null, description: String? = null, body: String? = null) {
        synchronized(events) { events.add(Event(vitrinaEnum, url, description, body)) }
    }
}
