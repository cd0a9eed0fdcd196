/*
 * Animates a float from the value currently held in totalDelta toward target with the given spec.
 * Each frame goes to a TransformAnimateBlock built from that same totalDelta reference and the
 * transform scope.
 */
package valvovia.callbacks

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateTo
import androidx.compose.foundation.gestures.TransformScope
import kotlin.jvm.internal.Ref

internal class TransformAnimateLambda(
    private val target: Float,
    private val spec: AnimationSpec<Float>,
    private val totalDelta: Ref.FloatRef,
) : suspend (TransformScope) -> Unit {
    override suspend fun invoke(scope: TransformScope) {
        val state = AnimationState(totalDelta.element)
        state.animateTo(
            target,
            spec,
            sequentialAnimation = false,
            block = TransformAnimateBlock(totalDelta, scope),
        )
    }
}
