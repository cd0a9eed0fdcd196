/*
 * Resumes a single-item await on a Publisher that falls back to a supplied block when the
 * publisher is empty. Each resume records the Result, flags state, and runs a local suspend lambda
 * with this continuation as its completion.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package valvovia.reactive

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import org.reactivestreams.Publisher
import kotlinx.coroutines.reactive.awaitSingleOrElse
import kotlinx.coroutines.reactive.awaitSingle

internal class AwaitSingleOrElseContinuation(completion:Continuation<Any?>?) : ContinuationImpl(completion) {
    var block:(() -> Any?)? = null
    var result:Any? = null
    var state:Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Same sign-bit flag: a state of 2 becomes 0x80000002.
        this.state = state or Integer.MIN_VALUE
        // awaitSingle throws NoSuchElementException on an empty publisher, and only that exception
        // is turned into the block's result; any other error propagates.
        val awaitSingleOrElse: suspend Publisher<Any?>?.((() -> Any?)?) -> Any? = { d -> try { this!!.awaitSingle() } catch (e: NoSuchElementException) { d!!() } }
        return awaitSingleOrElse.startCoroutineUninterceptedOrReturn(null, null, this)
    }
}
