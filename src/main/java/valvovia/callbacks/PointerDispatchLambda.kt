/*
 * Adapts a two-argument action into a one-argument callback whose handling depends on a kind fixed
 * at construction. Kinds 0 to 3 take a pointer change, pass the action its position delta, its x
 * part or its y part, and then consume the change; kinds 0 and 1 run the same steps. Kinds 4 to 6
 * pass an exception with a fixed ErrorKind, and kind 7 tests a weak reference. Every other kind
 * forwards an animation frame's value and velocity.
 */
package valvovia.callbacks

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import java.lang.ref.WeakReference
import valvovia.errors.ErrorKind

internal class PointerDispatchLambda(
    private val kind: Int,
    private val action: (Any?, Any?) -> Any?,
) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        when (kind) {
            0 -> {
                val change = event as PointerInputChange
                val positionChange = change.positionChange()
                action.invoke(
                    change,
                    positionChange,
                )
                // The change is consumed only after the action returns, so the action sees it
                // unconsumed, and an exception from the action leaves it unconsumed.
                change.consume()
                return Unit
            }

            1 -> {
                val change = event as PointerInputChange
                val positionChange = change.positionChange()
                action.invoke(
                    change,
                    positionChange,
                )
                change.consume()
                return Unit
            }

            2 -> {
                val change = event as PointerInputChange
                val x = change.positionChange().x
                action.invoke(
                    change,
                    x,
                )
                change.consume()
                return Unit
            }

            3 -> {
                val change = event as PointerInputChange
                val y = change.positionChange().y
                action.invoke(
                    change,
                    y,
                )
                change.consume()
                return Unit
            }

            // Each exception kind makes the same call tagged with its own ErrorKind: 4 is primary,
            // 5 secondary and 6 tertiary.
            4 -> {
                val exception = event as Exception
                action.invoke(
                    exception,
                    ErrorKind.PRIMARY,
                )
                return Unit
            }

            5 -> {
                val exception = event as Exception
                action.invoke(
                    exception,
                    ErrorKind.SECONDARY,
                )
                return Unit
            }

            6 -> {
                val exception = event as Exception
                action.invoke(
                    exception,
                    ErrorKind.TERTIARY,
                )
                return Unit
            }

            7 -> {
                val weakReference = event as WeakReference<Any>
                // The result is true when the referent has been cleared or is this action itself,
                // compared by identity rather than equals.
                var clearedOrAction = (weakReference.get()) == null
                if (!clearedOrAction) {
                    clearedOrAction = (weakReference.get()) === action
                }
                return clearedOrAction
            }

            else -> {
                // The frame's value and its one-dimensional velocity, as a Float, are passed to
                // the action, and the action's result is dropped.
                val animationScope = event as AnimationScope<Any, AnimationVector1D>
                val value = animationScope.value
                val velocity = (animationScope.velocityVector.value)
                action.invoke(
                    value,
                    velocity,
                )
                return Unit
            }
        }
    }
}
