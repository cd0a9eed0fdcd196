// Small replacement for Compose foundation's internal draggable node: on each press it reports where the
// drag started and hands every later move, with its movement, to onDrag, consuming it.
package valvovia.callbacks

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class DragOwner(
    private val onDragStarted: suspend (DragOwner, Offset) -> Unit,
    onDrag: (PointerInputChange, Offset) -> Unit,
) : suspend (PointerInputScope) -> Unit {
    private val dispatch = PointerDispatchLambda(0) { change, delta -> onDrag(change as PointerInputChange, delta as Offset) }

    override suspend fun invoke(scope: PointerInputScope) = coroutineScope {
        scope.awaitEachGesture {
            val down = awaitFirstDown()
            launch(start = CoroutineStart.UNDISPATCHED) { DragPositionLambda(onDragStarted, this@DragOwner, down)(this) }
            drag(down.id) { dispatch(it) }
        }
    }
}
