/*
 * On dispatch, reports the stored error to every registered callback while the module's callback
 * mutex is held for the whole loop.
 */
package valvovia.adsmodule

import kotlinx.coroutines.sync.withLock
import tv.alnera.adsmodule.AdsModule

class NotifyAdsError(
    private val module: AdsModule,
    private val type: Int,
    private val code: Int,
    private val exception: Exception
) {
    suspend fun dispatch() {
        module.callbackListMutex.withLock {
            module.callbackList.forEach {
                // A null exception message arrives as the text "null".
                it.adsError(type, code, exception.message.toString())
            }
        }
    }
}
