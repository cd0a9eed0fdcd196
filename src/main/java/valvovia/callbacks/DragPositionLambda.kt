/*
 * Adapts a suspend action that takes an owner and a position into a coroutine-scope block that
 * passes it the change's current position; the scope argument goes unused.
 */
package valvovia.callbacks

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope

internal class DragPositionLambda(private val action: suspend (DragOwner, Offset) -> Unit, private val owner: DragOwner, private val change: PointerInputChange) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        action(owner, change.position)
    }
}
