/*
 * Reports coroutine failures through handleCoroutineException with the given context, skipping
 * CancellationException so that cancellation is not reported as an error.
 */
package valvovia.reactive

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.handleCoroutineException

object CoroutineErrorHandler : Function2<Throwable, CoroutineContext, Unit> {
    override fun invoke(ex: Throwable, ctx: CoroutineContext) {
        if (ex !is CancellationException) {
            handleCoroutineException(ctx, ex)
        }
    }
}
