package tv.alnera.vitrinaevents.rumAnalytics

import alnera.ru.domain.utils.LogD

/** The RUM analytics: what its HTTP client logs. */
class RumAnalyticsReporter {
    companion object {
        @JvmStatic
        fun logHttpMessage(message: String) = LogD.d("RumAnalytics", message)
    }
}
