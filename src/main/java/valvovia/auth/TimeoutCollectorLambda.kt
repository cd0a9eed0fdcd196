/*
 * Waits for the view model's awaitingAuth flow to turn true, then runs the stored action through
 * runAction and cancels the collecting scope. If no true value arrives in time, the timeout path
 * resets the flag and runs the action as well.
 */
package valvovia.auth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.timeout
import kotlin.time.Duration.Companion.seconds

import tv.alnera.authlime.AuthViewModel

class TimeoutCollectorLambda(
    private val viewModel: AuthViewModel,
    private val action: suspend CoroutineScope.() -> Unit
) {
    suspend operator fun invoke(collectorScope: CoroutineScope) {
        // Gives up after 20 seconds: the flag is reset and the action runs anyway
        viewModel.awaitingAuth
            .filter { it }
            .timeout(20.seconds)
            .catch {
                // Any upstream failure lands here, not only the timeout, and the flag is set to
                // false before the action runs.
                collectorScope.cancel()
                viewModel.awaitingAuth.value = false
                viewModel.runAction(action)
            }
            .onEach {
                viewModel.runAction(action)
                collectorScope.cancel()
            }
            .launchIn(collectorScope)
    }
}
