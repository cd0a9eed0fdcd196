package valvovia.reactive

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.FlowCollector

class ProcessingContinuation(val pageEventFlow:PageEventFlow, completion:Continuation<Any?>?):
    ContinuationImpl(completion) {
    
    var objectRef:PageEventFlow? = null
    var flowCollector:FlowCollector<Any?>? = null
    var pageEvent:PageEventNode? = null
    var jValue:Long = 0
    var value:Any? = null
    var state:Int = 0
    public override fun invokeSuspend(value: Any?): Any? {
        this.value = value
        this.state = state or Integer.MIN_VALUE
        return pageEventFlow.process(null, null, this)
    }
}
