// Small replacement for Compose UI's pointer input host (what a window's composition gives a
// pointer-input handler): it feeds the handler the pointer events it is sent, pass by pass.
package valvovia.callbacks

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.createCoroutine
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class PointerInputHost(override val size: IntSize, override val density: Float = 1f) : PointerInputScope {
    override val fontScale = 1f
    override val viewConfiguration = object : ViewConfiguration {
        override val longPressTimeoutMillis = 400L
        override val doubleTapTimeoutMillis = 300L
        override val doubleTapMinTimeMillis = 40L
        override val touchSlop = 8f
    }
    private val waiting = mutableListOf<Pair<PointerEventPass, CancellableContinuation<PointerEvent>>>()
    private var current = PointerEvent(emptyList())

    /** Hands the event to each handler awaiting a pass, the passes in their order. */
    fun send(event: PointerEvent) {
        current = event
        for (pass in PointerEventPass.entries) {
            val due = waiting.filter { it.first == pass }
            waiting.removeAll(due)
            due.forEach { it.second.resume(event) }
        }
    }

    // The handler's scope restricts suspension to its own members, so it runs as a coroutine of its own
    // with an empty context, as Compose runs it; cancelling the caller cancels what the handler awaits.
    override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R =
        suspendCancellableCoroutine { caller ->
            val handler = Handler(caller)
            caller.invokeOnCancellation { cause -> handler.awaiting?.cancel(cause) }
            block.createCoroutine(handler, handler).resume(Unit)
        }

    private inner class Handler<R>(private val caller: Continuation<R>) : AwaitPointerEventScope, Continuation<R> {
        var awaiting: CancellableContinuation<PointerEvent>? = null
        override val context: CoroutineContext get() = EmptyCoroutineContext
        override fun resumeWith(result: Result<R>) = caller.resumeWith(result)
        override val size get() = this@PointerInputHost.size
        override val currentEvent get() = current
        override val viewConfiguration get() = this@PointerInputHost.viewConfiguration
        override val density get() = this@PointerInputHost.density
        override val fontScale get() = this@PointerInputHost.fontScale
        override suspend fun awaitPointerEvent(pass: PointerEventPass) = suspendCancellableCoroutine { c ->
            awaiting = c
            waiting.add(pass to c)
        }
    }
}
