// Small replacement for Compose foundation's internal default TransformableState: runs transforms one at
// a time by priority and hands their zoom, pan and rotation changes to onTransformation.
package valvovia.callbacks

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.TransformScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref

class TransformGestureState(onTransformation: (zoomChange: Float, panChange: Offset, rotationChange: Float) -> Unit) {
    val mutatorMutex = MutatorMutex()
    val isTransformInProgress = mutableStateOf(false)
    val scope = object : TransformScope {
        override fun transformBy(zoomChange: Float, panChange: Offset, rotationChange: Float) =
            onTransformation(zoomChange, panChange, rotationChange)
    }

    suspend fun transform(priority: MutatePriority = MutatePriority.Default, block: suspend TransformScope.() -> Unit) =
        MutateWithCoroutine(this, priority, block)()

    /** Rotates by [degrees] in animation frames, each frame handing on its share of the turn. */
    suspend fun animateRotateBy(degrees: Float, spec: AnimationSpec<Float> = spring()) =
        transform(block = TransformAnimateLambda(degrees, spec, Ref.FloatRef())::invoke)
}
