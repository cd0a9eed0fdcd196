// Stand-in for activity-compose's report-drawn composition (a renamed library internal): the fully-drawn
// reporter, the snapshot observer that re-reads the predicate, the predicate, and its re-check step.
package valvovia.h

import androidx.activity.FullyDrawnReporter
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import valvovia.divtimer.ReferenceDispatcher

class FullyDrawnCallbackWrapper(val reporter: FullyDrawnReporter, val key: () -> Unit) {
    val observer = SnapshotStateObserver { it() }

    @Suppress("UNCHECKED_CAST")
    val scope = ReferenceDispatcher(this, 5) as (() -> Unit) -> Unit
}
