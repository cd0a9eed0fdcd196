// Stand-in for the VAST ad SDK's IMA-style ad player (ad service): it keeps its listeners and its
// playing state.
package ad.player

class BaseAdPlayer {
    @JvmField
    val adsManager = AdsManager()
    @JvmField
    var eventListener: AdsManager.EventListener? = null
    @JvmField
    var errorListener: AdsManager.ErrorListener? = null
    @JvmField
    var isPlaying = false
}

class AdsManager {
    interface EventListener { fun onAdEvent(type: String) }
    interface ErrorListener { fun onAdError(message: String) }

    val eventListeners = mutableListOf<EventListener>()
    val errorListeners = mutableListOf<ErrorListener>()

    fun addAdEventListener(listener: EventListener) { eventListeners.add(listener) }
    fun addAdErrorListener(listener: ErrorListener) { errorListeners.add(listener) }
}
