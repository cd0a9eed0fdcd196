/*
 * On dispatch, passes the not-loaded result, with its type, code and response data, to each
 * registered callback while the module's callback mutex is held for the whole loop.
 */
package valvovia.adsmodule

import kotlinx.coroutines.sync.withLock
import tv.alnera.adsmodule.AdsModule
import tv.alnera.adsmodule.netwoking.ResponseData

class NotifyAdsNotLoaded(
    private val module: AdsModule,
    private val type: Int,
    private val code: Int,
    private val responseData: ResponseData
) {
    suspend fun dispatch() {
        module.callbackListMutex.withLock {
            module.callbackList.forEach {
                it.adsNotLoaded(type, code, responseData)
            }
        }
    }
}
