package tv.alnera.vitrinaevents.rumAnalytics

import android.util.Log

/** The RUM analytics reporter: its HTTP log and the attributes of the events that go to the config's RUM address. */
object RumAnalyticsReporter {
    private const val TAG = "RumAnalytics"

    /** Writes a line of the HTTP client's log */
    @JvmStatic
    fun logHttpMessage(message: String) {
        Log.d(TAG, message)
    }

    /** An event attribute: its name and its value */
    @JvmStatic
    fun combineValues(name: String, value: String): String = "$name=$value"
}
