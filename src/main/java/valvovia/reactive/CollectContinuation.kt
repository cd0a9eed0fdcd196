/*
 * Resumes a collect over a Publisher through a hand-built continuation. invokeSuspend stores the
 * incoming Result in value, flags state, and restarts collect with itself as the completion.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package valvovia.reactive

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import org.reactivestreams.Publisher
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.reactive.collect

internal class CollectContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var transform:((Any?) -> Any?)? = null
    var channel:ReceiveChannel<Any?>? = null
    var iterator:ChannelIterator<Any?>? = null
    var value:Any? = null
    var state:Int = 0
    override fun invokeSuspend(value: Result<Any?>): Any? {
        this.value = value
        // Sets only the sign bit of state and keeps the low bits, e.g. 3 becomes 0x80000003.
        this.state = state or Integer.MIN_VALUE
        // startCoroutineUninterceptedOrReturn returns either collect's result or the suspension
        // marker, and this method passes that straight back to its caller.
        return (Publisher<Any?>::collect as suspend Publisher<Any?>?.(((Any?) -> Unit)?) -> Any?).startCoroutineUninterceptedOrReturn(null, null, this)
    }
}
