package valvovia.adsmodule

import kotlinx.coroutines.sync.withLock
import tv.alnera.adsmodule.AdsModule

class NotifyAdsError(
    private val module: AdsModule,
    private val firstCode: Int,
    private val secondCode: Int,
    private val exception: Exception
) {
    suspend fun dispatch() {
        module.callbackListMutex.withLock {
            module.callbackList.forEach {
                // A null exception message is passed as the text "null", never as null.
                it.adsError(firstCode, secondCode, exception.message.toString())
            }
        }
    }
}
