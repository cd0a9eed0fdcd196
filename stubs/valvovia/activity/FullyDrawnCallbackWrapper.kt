// Stand-in for activity-compose's report-drawn composition (renamed into valvovia): it holds a reporter on the
// FullyDrawnReporter until its predicate is true.
package valvovia.activity

import androidx.activity.FullyDrawnReporter

class FullyDrawnCallbackWrapper(private val reporter: FullyDrawnReporter, private val predicate: () -> Any?) {
    private var held = true

    init {
        reporter.addReporter()
        if (predicate() == true) removeReporter()
    }

    fun removeReporter() {
        if (held) {
            held = false
            reporter.removeReporter()
        }
    }
}
