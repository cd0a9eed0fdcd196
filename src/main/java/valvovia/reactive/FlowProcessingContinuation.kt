package valvovia.reactive

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.reactive.FlowSubscription

class FlowProcessingContinuation(val flowSubscription:FlowSubscription<*>, completion:Continuation<Any?>?) :
    ContinuationImpl(completion) {

    var subscription:FlowSubscription<*>? = null
    var value:Any? = null
    var label:Int = 0
    override fun invokeSuspend(parameter:Any?): Any? {
        this.value = parameter
        this.label = label or Integer.MIN_VALUE
        return flowSubscription.flowProcessing(this)
    }
}
