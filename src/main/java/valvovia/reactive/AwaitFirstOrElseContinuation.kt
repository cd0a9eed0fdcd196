/*
 * Resumes a first-item await on a Reactive Streams Publisher through a hand-built continuation.
 * The file-level suppressions let it use internal coroutine members and unchecked function-type
 * casts. On each resume, invokeSuspend stores the incoming Result, flags label, and restarts
 * awaitFirstOrElse with itself as the completion.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package valvovia.reactive

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import org.reactivestreams.Publisher
import kotlinx.coroutines.reactive.awaitFirstOrElse

internal class AwaitFirstOrElseContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var callback: (() -> Any?)? = null
    var result:Any? = null
    var label:Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so a label of 1 becomes 0x80000001
        // and the low bits stay readable.
        this.label = label or Integer.MIN_VALUE
        return (Publisher<Any?>::awaitFirstOrElse as suspend Publisher<Any?>?.((() -> Any?)?) -> Any?).startCoroutineUninterceptedOrReturn(null, null, this)
    }
}
