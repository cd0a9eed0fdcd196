/*
 * Opens a pointer-event session on the given scope and runs ScrollAwaitBlock in it, built from the
 * scroll config and state passed in at construction.
 */
package valvovia.callbacks

import androidx.compose.foundation.gestures.ScrollConfig
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope

internal class ScrollAwaitPointerLambda(
    private val config: ScrollConfig,
    private val state: State<*>,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.awaitPointerEventScope(ScrollAwaitBlock(config, state))
    }
}
