/*
 * Runs a transform block with the state's isTransformInProgress set to true, resetting it in
 * finally so exceptions or cancellation still clear it.
 */
package valvovia.callbacks

import androidx.compose.foundation.gestures.TransformScope

class TransformGestureCoroutine(
    val state: TransformGestureState,
    val block: suspend TransformScope.() -> Unit,
) {
    suspend operator fun invoke(scope: TransformScope) {
        state.isTransformInProgress.value = true
        try {
            scope.block()
        } finally {
            state.isTransformInProgress.value = false
        }
    }
}
