@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Stand-in for Compose foundation's ContentInViewModifier (gone from the served foundation 1.8.2, where
// ContentInViewNode took its place): a scrolling viewport's pending bring-into-view requests, the focused child it
// follows, and the scroll that would show the newest request.
package androidx.compose.foundation.gestures

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

class ContentInViewModifier(var viewportSize: Size) {
    internal val bringIntoViewRequests = BringIntoViewRequestPriorityQueue()
    var trackingFocusedChild = false
    var focusedChild: Rect? = null
    val animationState = mutableFloatStateOf(0f)

    fun getFocusedChildBounds(): Rect? = focusedChild

    fun Rect.isMaxVisible(): Boolean =
        left >= 0f && top >= 0f && right <= viewportSize.width && bottom <= viewportSize.height

    /** How far to scroll so that the focused child shows: to its top when above, to its bottom when below */
    fun calculateScrollDelta(): Float {
        val bounds = focusedChild ?: return 0f
        return when {
            bounds.top < 0f -> bounds.top
            bounds.bottom > viewportSize.height -> bounds.bottom - viewportSize.height
            else -> 0f
        }
    }
}
