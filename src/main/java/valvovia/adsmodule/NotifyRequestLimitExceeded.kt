/*
 * On dispatch, tells every callback under the module's callback mutex that the request limit was
 * exceeded, then clears the module's loading flag.
 */
package valvovia.adsmodule

import kotlinx.coroutines.sync.withLock
import tv.alnera.adsmodule.AdsModule

class NotifyRequestLimitExceeded(
    private val module: AdsModule,
    private val type: Int,
    private val code: Int
) {
    suspend fun dispatch() {
        module.callbackListMutex.withLock {
            module.callbackList.forEach {
                it.adsError(type, code, "request limit exceeded")
            }
        }

        // The flag is cleared after the lock is released.
        module.isLoading = false
    }
}
