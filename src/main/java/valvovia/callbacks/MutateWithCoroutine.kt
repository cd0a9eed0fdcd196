/*
 * Runs the transform block under the state's mutator mutex at the given priority, wrapped so the
 * in-progress flag brackets it; suspends until it ends.
 */
package valvovia.callbacks

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.TransformScope

class MutateWithCoroutine(
    val state: TransformGestureState,
    val priority: MutatePriority,
    val block: suspend TransformScope.() -> Unit,
) {
    suspend operator fun invoke(): Unit {
        val mappingFunction = TransformGestureCoroutine(state, block)
        state.mutatorMutex.mutateWith(
            receiver = state.scope,
            priority = priority,
            block = mappingFunction::invoke,
        )
    }
}
