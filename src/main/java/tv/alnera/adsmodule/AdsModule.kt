package tv.alnera.adsmodule

import kotlinx.coroutines.sync.Mutex
import org.json.JSONArray
import kotlinx.coroutines.sync.withLock
import tv.alnera.adsmodule.netwoking.ResponseData

/** The ads module: the callbacks that hear how its ad requests end, and whether a request is going on. */
class AdsModule {
    val callbackListMutex = Mutex()
    val callbackList = mutableListOf<AdsCallback>()
    @Volatile var isLoading = false

    suspend fun addCallback(callback: AdsCallback) = callbackListMutex.withLock { callbackList += callback }

    suspend fun removeCallback(callback: AdsCallback) = callbackListMutex.withLock { callbackList -= callback }

    companion object {
        /** The ads response's item at [index] of an array. */
        @JvmStatic
        fun itemAt(array: JSONArray, index: Int): Any = array.get(index)
    }

    /** What hears of an ad request that failed or brought no ad. */
    interface AdsCallback {
        fun adsError(type: Int, code: Int, message: String)
        fun adsNotLoaded(type: Int, code: Int, responseData: ResponseData)
    }
}
