/*
 * Resumes PageEventFlow.process through a hand-built continuation. Each resume stores the incoming
 * Result in value and sets the sign bit of state. It then restarts process with a null collector
 * and node, passing itself as the completion.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package valvovia.reactive

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.FlowCollector

internal class ProcessingContinuation(val pageEventFlow:PageEventFlow, completion:Continuation<Any?>?):
    ContinuationImpl(completion) {
    
    var objectRef:PageEventFlow? = null
    var flowCollector:FlowCollector<Any?>? = null
    var pageEvent:PageEventNode? = null
    var jValue:Long = 0
    var value:Any? = null
    var state:Int = 0
    public override fun invokeSuspend(value: Result<Any?>): Any? {
        this.value = value
        this.state = state or Integer.MIN_VALUE
        return (pageEventFlow::process as suspend (FlowCollector<Any?>?, PageEventNode?) -> Any?).startCoroutineUninterceptedOrReturn(null, null, this)
    }
}
