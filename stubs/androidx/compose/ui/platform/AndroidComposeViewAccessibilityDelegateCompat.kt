// Stand-ins for Compose UI's accessibility delegate and its scroll observation (Compose UI for Android is not on Maven
// Central): the delegate makes accessibility events for a view's semantics nodes and hands them to the view's parent.
package androidx.compose.ui.platform

import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.compose.ui.semantics.ScrollAxisRange

/** A semantics node's scroll ranges and the positions that were last reported */
class ScrollObservationScope(
    val semanticsNodeId: Int,
    var horizontalScrollAxisRange: ScrollAxisRange?,
    var verticalScrollAxisRange: ScrollAxisRange?,
    var oldXValue: Float?,
    var oldYValue: Float?,
)

class AndroidComposeViewAccessibilityDelegateCompat(val view: View, private val rootNodeId: Int) {
    /** The root node is the host view itself (-1); the others keep their ids */
    fun semanticsNodeIdToAccessibilityVirtualNodeId(id: Int): Int = if (id == rootNodeId) -1 else id

    fun createEvent(virtualViewId: Int, eventType: Int): AccessibilityEvent =
        AccessibilityEvent.obtain(eventType).apply {
            isEnabled = true
            className = "android.view.View"
            packageName = view.context.packageName
            setSource(view, virtualViewId)
        }

    fun sendEventForVirtualView(virtualViewId: Int, eventType: Int, contentChangeType: Int?): Boolean {
        val event = createEvent(virtualViewId, eventType)
        if (contentChangeType != null) event.contentChangeTypes = contentChangeType
        return sendEvent(event)
    }

    fun sendEvent(event: AccessibilityEvent): Boolean = view.parent?.requestSendAccessibilityEvent(view, event) ?: false
}
