// Stand-ins for Compose Material's drawer close steps (suspend lambdas renamed into valvovia): each closes its drawer.
package valvovia.o0

import androidx.compose.material.BottomDrawerState
import androidx.compose.material.DrawerState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class BottomDrawerCloseAction(private val state: BottomDrawerState, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { state.close() }.startCoroutineUninterceptedOrReturn(continuation)
}

class DrawerCloseAction(private val state: DrawerState, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { state.close() }.startCoroutineUninterceptedOrReturn(continuation)
}
