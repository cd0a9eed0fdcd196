package tv.alnera.authlime

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import tv.alnera.authlime.n.AuthRequest
import valvovia.auth.TimeoutCollectorLambda

/** The sign-in screen's state; the sign-in service itself is not rebuilt, its screen sets awaitingAuth. */
class AuthViewModel : ViewModel() {
    val awaitingAuth = MutableStateFlow(false)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    fun runAction(action: suspend CoroutineScope.() -> Unit) {
        scope.launch(block = action)
    }

    /** Runs the action once sign-in is awaited, or after the collector's time-out */
    fun runAfterAuth(action: suspend CoroutineScope.() -> Unit) {
        scope.launch { TimeoutCollectorLambda(this@AuthViewModel, action)(CoroutineScope(SupervisorJob() + Dispatchers.Default)) }
    }

    override fun onCleared() = scope.cancel()

    companion object {
        /** The sign-in service can't be reached: every request is answered as not signed in */
        @JvmStatic
        fun processRequest(viewModel: AuthViewModel, request: AuthRequest, onResult: (AuthRequest, Boolean) -> Unit) {
            onResult(request, false)
        }
    }
}
