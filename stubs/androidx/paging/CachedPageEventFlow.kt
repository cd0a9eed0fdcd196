// Stand-in for androidx.paging's CachedPageEventFlow (paging is not served on Maven Central): the shared flow of
// indexed page events and the controller that records them for late collectors, a small working replacement.
package androidx.paging

import kotlinx.coroutines.flow.MutableSharedFlow

class CachedPageEventFlow<T> {
    val mutableSharedSrc = MutableSharedFlow<IndexedValue<*>?>(extraBufferCapacity = Int.MAX_VALUE)
    val pageController = FlattenedPageController()
}

class FlattenedPageController {
    private val recorded = mutableListOf<IndexedValue<*>>()

    val events: List<IndexedValue<*>> get() = synchronized(recorded) { recorded.toList() }

    /** Records a page event (its index keeps the order). */
    suspend fun b(event: IndexedValue<*>) {
        synchronized(recorded) { recorded += event }
    }
}
