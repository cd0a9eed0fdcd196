/*
 * Feeds handmade pointer events into drag and wheel-scroll handlers, and drives a transform
 * gesture state with a fake frame clock. Each handler runs in a coroutine on the unconfined
 * dispatcher, so it starts at once and is already waiting for input before the test sends the
 * first event. The job is cancelled afterwards. The transform tests check that rotation animates
 * over several frames, that the in-progress flag is set only while a block runs, and that a
 * user-input transform cancels one at lower priority.
 */
package valvovia.callbacks

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.LinuxGnomeConfig
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

@OptIn(ExperimentalComposeUiApi::class)
class ComposeGesturesTest {
    /**
     * A 100 by 100 pixel area, so all the coordinates used lie inside it.
     */
    private val host = PointerInputHost(IntSize(100, 100))
    /**
     * The most recent change, from which the next one takes its previous time, position and
     * pressed state.
     */
    private var last: PointerInputChange? = null

    /**
     * Released changes are typed as mouse, which is how the wheel event below is built, while
     * pressed ones are touch.
     */
    private fun change(x: Float, y: Float, pressed: Boolean = true, scroll: Offset = Offset.Zero): PointerInputChange {
        val previous = last
        // Each change comes 10 ms after the last; the first has a previous position equal to its
        // own and was not pressed before, so it reads as a fresh press at that point.
        return PointerInputChange(PointerId(1), (previous?.uptimeMillis ?: 0) + 10, Offset(x, y), pressed,
            previous?.uptimeMillis ?: 0, previous?.position ?: Offset(x, y), previous?.pressed ?: false,
            false, if (pressed) PointerType.Touch else PointerType.Mouse, scroll).also { last = it }
    }

    /**
     * Builds the change and sends it to the host as a one-change event, returning it so a test can
     * check whether it was consumed.
     */
    private fun press(x: Float, y: Float, pressed: Boolean = true) = change(x, y, pressed).also { host.send(PointerEvent(listOf(it))) }

    private fun dragging(block: (started: MutableList<Offset>, moves: MutableList<Offset>) -> Unit) = runBlocking {
        val started = mutableListOf<Offset>()
        val moves = mutableListOf<Offset>()
        val owner = DragOwner({ _, at -> started.add(at) }, { _, delta -> moves.add(delta) })
        val job = launch(Dispatchers.Unconfined) { owner(host) }
        block(started, moves)
        // Cancelling stops the handler, which would otherwise wait for input forever.
        job.cancel()
    }

    @Test
    fun aDragStartsWhereThePointerWentDown() = dragging { started, _ ->
        press(10f, 20f)
        assertEquals(listOf(Offset(10f, 20f)), started)
    }

    @Test
    fun eachDragMoveIsHandedOnWithItsMovementAndConsumed() = dragging { _, moves ->
        press(10f, 20f)
        val move = press(15f, 30f)
        // From (10, 20) to (15, 30) the move is (5, 10), and only that one move is reported.
        assertEquals(listOf(Offset(5f, 10f)), moves)
        assertTrue(move.isConsumed)
    }

    @Test
    fun aWheelScrollMovesTheScrollableAndIsConsumed() = runBlocking {
        var scrolled = 0f
        val scrollable = ScrollableState { scrolled += it; it }
        val job = launch(Dispatchers.Unconfined) { ScrollAwaitPointerLambda(LinuxGnomeConfig, mutableStateOf(scrollable))(host) }
        // Not pressed, with a vertical scroll of 1, so it is a wheel event and not a drag.
        val wheel = change(50f, 50f, pressed = false, scroll = Offset(0f, 1f))
        host.send(PointerEvent(listOf(wheel)))
        job.cancel()
        // The amount depends on the config, so only a nonzero change is checked.
        assertTrue(scrolled != 0f)
        assertTrue(wheel.isConsumed)
    }

    @Test
    fun anAnimatedRotationHandsOnTheWholeTurnInFrames() {
        var turned = 0f
        var frames = 0
        val state = TransformGestureState { _, _, rotation -> turned += rotation; frames++ }
        val clock = object : MonotonicFrameClock {
            var now = 0L
            // Each frame moves time 16 000 000 ns (16 ms) ahead of the last.
            override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = onFrame((now + 16_000_000).also { now = it })
        }
        // A 160 ms linear tween at 16 ms per frame takes about ten frames, and the increments add
        // up to 90.
        runBlocking(clock) { state.animateRotateBy(90f, tween(160, easing = LinearEasing)) }
        assertEquals(90f, turned, 0.001f)
        assertTrue(frames > 2)
    }

    @Test
    fun aTransformIsInProgressOnlyWhileItsBlockRuns() = runBlocking {
        val state = TransformGestureState { _, _, _ -> }
        var during = false
        // The block fails on purpose; runCatching keeps the test going so it can check the flag
        // afterwards.
        runCatching { state.transform { during = state.isTransformInProgress.value; error("stop") } }
        assertTrue(during)
        // The flag is reset even when the block throws.
        assertFalse(state.isTransformInProgress.value)
    }

    @Test
    fun aUserTransformCancelsALowerPriorityOne() = runBlocking {
        val zooms = mutableListOf<Float>()
        val state = TransformGestureState { zoom, _, _ -> zooms.add(zoom) }
        // A default-priority transform that would wait forever, started first so that it holds the
        // state.
        val background = launch(Dispatchers.Unconfined) { state.transform { awaitCancellation() } }
        // Suspends until the lower-priority block is cancelled, then applies a 2× zoom.
        state.transform(MutatePriority.UserInput) { transformBy(zoomChange = 2f) }
        assertTrue(background.isCancelled)
        assertEquals(listOf(2f), zooms)
    }
}
