// Stand-in for activity-compose's report-drawn read block (a renamed library internal): it runs the
// predicate and notes whether it passed.
package valvovia.h

import kotlin.jvm.internal.Ref

class ReadObserverCallback(private val finished: Ref.BooleanRef, private val callback: () -> Unit) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        finished.element = (callback as () -> Any?)() == true
    }
}
