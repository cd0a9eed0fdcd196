// Stand-in for kotlinx-coroutines-rx2's SchedulerCoroutineDispatcher: its delayed-resume step is an obfuscated static
// (a) that the app's PairTaskRunnable runs. A small working replacement of the served one on the Rx scheduler.
package kotlinx.coroutines.rx2

import io.reactivex.Scheduler
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import valvovia.inmobi.PairTaskRunnable

@OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)
class SchedulerCoroutineDispatcher(val scheduler: Scheduler) : CoroutineDispatcher(), Delay {

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        scheduler.scheduleDirect(block)
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val disposable = scheduler.scheduleDirect(PairTaskRunnable(continuation, this, 15), timeMillis, TimeUnit.MILLISECONDS)
        continuation.invokeOnCancellation { disposable.dispose() }
    }

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        val disposable = scheduler.scheduleDirect(block, timeMillis, TimeUnit.MILLISECONDS)
        return DisposableHandle { disposable.dispose() }
    }

    override fun toString(): String = scheduler.toString()

    override fun equals(other: Any?): Boolean = other is SchedulerCoroutineDispatcher && other.scheduler === scheduler

    override fun hashCode(): Int = System.identityHashCode(scheduler)

    companion object {
        @JvmStatic
        fun a(continuation: CancellableContinuation<Unit>, dispatcher: SchedulerCoroutineDispatcher) {
            with(continuation) { dispatcher.resumeUndispatched(Unit) }
        }
    }
}
