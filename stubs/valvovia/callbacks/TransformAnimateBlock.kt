// Small replacement for Compose foundation's internal rotate-animation frame block: turns by what the
// animation moved since the last frame.
package valvovia.callbacks

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.TransformScope
import kotlin.jvm.internal.Ref

internal class TransformAnimateBlock(
    private val totalDelta: Ref.FloatRef,
    private val scope: TransformScope,
) : (AnimationScope<Float, AnimationVector1D>) -> Unit {
    override fun invoke(frame: AnimationScope<Float, AnimationVector1D>) {
        scope.transformBy(rotationChange = frame.value - totalDelta.element)
        totalDelta.element = frame.value
    }
}
