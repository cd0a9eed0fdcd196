/*
 * Starts a FlowSubscription's flow on a hand-built continuation and bridges it to the subscriber.
 * invokeSuspend stores the incoming Result, flags label, and launches a suspend block that
 * forwards each collected item to onNext and then signals onComplete.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package valvovia.reactive

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.reactive.FlowSubscription

internal class FlowProcessingContinuation(val flowSubscription:FlowSubscription<*>, completion:Continuation<Any?>?) :
    ContinuationImpl(completion) {

    var subscription:FlowSubscription<*>? = null
    var value:Any? = null
    var label:Int = 0
    override fun invokeSuspend(parameter:Result<Any?>): Any? {
        this.value = parameter
        this.label = label or Integer.MIN_VALUE
        // Any Throwable raised inside the block, including one from onNext or a cancellation, is
        // caught and sent to onError instead of propagating to the caller.
        return (flowSubscription as FlowSubscription<Any?>).let { s -> suspend { try { s.flow.collect { s.subscriber.onNext(it) }; s.subscriber.onComplete() } catch (e: Throwable) { s.subscriber.onError(e) } } }.startCoroutineUninterceptedOrReturn(this)
    }
}
