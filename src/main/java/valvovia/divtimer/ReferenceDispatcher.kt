/*
 * One function-reference class stands in for many bound method references. Each constructor
 * records a receiver, together with an owner class, method name and JVM signature that describe
 * the target to reflection and equality checks, and stores a selector in switch. invoke casts the
 * receiver and its single argument to the types of the branch that switch selects and calls that
 * member. It returns Unit for void targets and the member's own result otherwise. The caller must
 * pair each selector with a receiver of the matching type, because a mismatch fails only when
 * invoke casts.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package valvovia.divtimer

import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.ui.input.key.KeyEvent
import androidx.paging.SuspendingPagingSourceFactory
import androidx.room.InvalidationTracker
import com.yandex.div.core.actions.logError
import com.yandex.div.core.timer.TimerController
import com.yandex.div.core.view2.Div2View
import com.yandex.div.core.view2.errors.VariableMonitorView
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletionHandler
import kotlinx.coroutines.reactive.FlowSubscription
import valvovia.h.FullyDrawnCallbackWrapper
import valvovia.h.ReadObserverCallback

/**
 * A bound function reference whose target is chosen by [switch].
 */
class ReferenceDispatcher : FunctionReferenceImpl, (Any?) -> Any?, SuspendFunction {
    /**
     * Fixed at construction; it picks both the metadata passed to the superclass and the branch
     * taken in invoke.
     */
    val switch: Int

    /**
     * Binds a key-input handler with arity 1 and no flags; selector 9 routes invoke to process.
     */
    internal constructor(receiver: TextFieldKeyInput) : super(
        1,
        receiver,
        TextFieldKeyInput::class.java,
        "process",
        "process-ZmokQxo(Landroid/view/KeyEvent;)Z",
        0,
    ) {
        this.switch = 9
    }

    /**
     * Any selector not listed below, such as 0, 1 or 13, falls back to TimerController metadata.
     * Selectors 2 and 3 keep TimerController as owner but change the name, so switch 2 yields
     * owner TimerController, name onEnd and signature onEnd(J)V.
     */
    constructor(receiver: Any?, switch: Int) : super(
        1,
        receiver,
        when (switch) {
            4 -> FlowSubscription::class.java
            5 -> FullyDrawnCallbackWrapper::class.java
            6 -> InvalidationTracker::class.java
            // The owner is looked up by its JVM class name at construction, and a missing class
            // throws ClassNotFoundException.
            7 -> Class.forName("com.yandex.div.core.actions.DivActionTypedUtilsKt")
            8 -> VariableMonitorView::class.java
            10 -> SuspendingPagingSourceFactory::class.java
            11 -> PullRefreshState::class.java
            12 -> Function1::class.java
            else -> TimerController::class.java
        },
        when (switch) {
            2 -> "onEnd"
            3 -> "onTick"
            4 -> "flowProcessing"
            5 -> "observeReporter"
            6 -> "notifyInvalidatedObservers"
            7 -> "logError"
            8 -> "updateTable"
            10 -> "create"
            11 -> "onPull"
            12 -> "invoke"
            else -> "updateTimerVariable"
        },
        when (switch) {
            // Signatures use JVM descriptors: J is long, F is float and V is void.
            2 -> "onEnd(J)V"
            3 -> "onTick(J)V"
            4 -> "flowProcessing(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            5 -> "observeReporter(Lkotlin/jvm/functions/Function0;)V"
            6 -> "notifyInvalidatedObservers(Ljava/util/Set;)V"
            7 -> "logError(Lcom/yandex/div/core/view2/Div2View;Ljava/lang/Throwable;)V"
            8 -> "updateTable(Ljava/util/List;)V"
            10 -> "create(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            // The name carries the module suffix that Kotlin appends to internal members on the
            // JVM.
            11 -> "onPull\$material_release(F)F"
            12 -> "invoke(Ljava/lang/Throwable;)V"
            else -> "updateTimerVariable(J)V"
        },
        // logError is a top-level function
        if (switch == 7) 1 else 0,
    ) {
        this.switch = switch
    }

    /**
     * Needed for the casts to generic Continuation, function and collection types below.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(data: Any?): Any? {
        // Selectors 0 and 1 both forward to updateTimerVariable, and toLong truncates a fractional
        // Number, so 2.9 becomes 2.
        if (switch == 0) {
            (receiver as TimerController).updateTimerVariable((data as Number).toLong())
            return Unit
        } else if (switch == 1) {
            (receiver as TimerController).updateTimerVariable((data as Number).toLong())
            return Unit
        } else if (switch == 2) {
            (receiver as TimerController).onEnd((data as Number).toLong())
            return Unit
        } else if (switch == 3) {
            (receiver as TimerController).onTick((data as Number).toLong())
            return Unit
        } else if (switch == 4) {
            // The method is looked up and made accessible on every call and then invoked with the
            // continuation. Its result, which may be the coroutine suspension marker, is returned
            // unchanged.
            val flowProcessing = FlowSubscription::class.java.getDeclaredMethod("flowProcessing", Continuation::class.java).apply { isAccessible = true }
            return flowProcessing.invoke(receiver as FlowSubscription<*>, data as Continuation<Unit>)
        } else if (switch == 5) {
            // The callback is run under read observation in the wrapper's scope, and the shared
            // flag is checked only after observeReads returns.
            val callback = data as (() -> Unit)
            val wrapper = receiver as FullyDrawnCallbackWrapper
            val finished = Ref.BooleanRef()
            val obs = ReadObserverCallback(finished, callback)
            val observer = wrapper.observer
            observer.observeReads(callback, wrapper.scope, obs)
            // When the flag is set, the key's observations are cleared, and the reporter is
            // removed unless fully drawn was already reported. Only then is the observer cleared
            // and stopped.
            if (finished.element) {
                observer.clear(wrapper.key)
                val reporter = wrapper.reporter
                if (!reporter.isFullyDrawnReported) reporter.removeReporter()
                observer.clear()
                observer.stop()
            }
            return Unit
        } else if (switch == 6) {
            (receiver as InvalidationTracker).notifyInvalidatedObservers(
                    data as Set<Nothing>
            )
            return Unit
        } else if (switch == 7) {
            (receiver as Div2View).logError(data as Throwable)
            return Unit
        } else if (switch == 8) {
            (receiver as VariableMonitorView).updateTable(
                    data as List<Nothing>
            )
            return Unit
        } else if (switch == 9) {
            // Returns process's Boolean result directly instead of Unit.
            return (receiver as TextFieldKeyInput).process(
                    data as KeyEvent
            )
        } else if (switch == 10) {
            // Starts the bound suspending create in the caller's continuation without
            // interception. The return value is either the created object or the suspension marker
            // when create suspends.
            val create: suspend () -> Any? = (receiver as SuspendingPagingSourceFactory<*, *>)::create
            return create.startCoroutineUninterceptedOrReturn(data as Continuation<Any?>)
        } else if (switch == 11) {
            // The Number argument is narrowed with toFloat, and onPull's Float result is returned.
            return (receiver as PullRefreshState).onPull(
                    (data as Number).toFloat()
            )
        } else {
            (receiver as CompletionHandler).invoke(data as Throwable?)
            // This fallback serves selector 12 and any other unmatched value. CompletionHandler is
            // a function type alias taking a nullable Throwable, which fits the Function1 invoke
            // metadata given for selector 12.
            return Unit
        }
    }
}
