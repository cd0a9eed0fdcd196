package valvovia.reactive

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.reactive.awaitSingleOrElse

class AwaitSingleOrElseContinuation(completion:Continuation<Any?>?) : ContinuationImpl(completion) {
    var block:(() -> Any?)? = null
    var result:Any? = null
    var state:Int = 0
    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.state = state or Integer.MIN_VALUE
        return awaitSingleOrElse(null, null, this)
    }
}
