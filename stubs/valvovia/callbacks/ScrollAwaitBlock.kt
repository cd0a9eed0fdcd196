// Small replacement for Compose foundation's internal mouse-wheel scroll loop: each unconsumed event that
// carries a wheel movement scrolls the state's ScrollableState, and is consumed when it moved it.
package valvovia.callbacks

import androidx.compose.foundation.gestures.ScrollConfig
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal class ScrollAwaitBlock(
    private val config: ScrollConfig,
    private val state: State<*>,
) : suspend (AwaitPointerEventScope) -> Unit {
    private val loop: suspend AwaitPointerEventScope.() -> Unit = {
        while (true) {
            val event = awaitPointerEvent()
            if (event.changes.all { it.scrollDelta == Offset.Zero } || event.changes.any { it.isConsumed }) continue
            val delta = with(config) { calculateMouseWheelScroll(event, size) }
            if ((state.value as ScrollableState).dispatchRawDelta(delta.y) != 0f) {
                event.changes.forEach { it.consume() }
            }
        }
    }

    // The scope restricts suspension to its own members, so the loop starts on it as a coroutine of its own.
    override suspend fun invoke(scope: AwaitPointerEventScope) =
        suspendCoroutineUninterceptedOrReturn { c -> loop.startCoroutineUninterceptedOrReturn(scope, c) }
}
