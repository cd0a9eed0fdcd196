package valvovia.adsmodule

import kotlinx.coroutines.sync.withLock
import tv.alnera.adsmodule.AdsModule

class NotifyRequestLimitExceeded(
    private val module: AdsModule,
    private val firstCode: Int,
    private val secondCode: Int
) {
    suspend fun dispatch() {
        module.callbackListMutex.withLock {
            module.callbackList.forEach {
                it.adsError(firstCode, secondCode, "request limit exceeded")
            }
        }

        // Callbacks run before this reset, so they still see the previous isLoading value.
        module.isLoading = false
    }
}
