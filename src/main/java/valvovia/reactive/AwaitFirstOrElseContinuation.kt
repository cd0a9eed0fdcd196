package valvovia.reactive

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.reactive.awaitFirstOrElse

class AwaitFirstOrElseContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var callback: (() -> Any?)? = null
    var result:Any? = null
    var label:Int = 0
    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = label or Integer.MIN_VALUE
        return awaitFirstOrElse(null, null, this)
    }
}
