package valvovia.reactive

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.reactive.collect

class CollectContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var transform:((Any?) -> Any?)? = null
    var channel:ReceiveChannel<Any?>? = null
    var iterator:ChannelIterator<Any?>? = null
    var value:Any? = null
    var state:Int = 0
    override fun invokeSuspend(value: Any?): Any? {
        this.value = value
        this.state = state or Integer.MIN_VALUE
        return collect(null, null, this)
    }
}
