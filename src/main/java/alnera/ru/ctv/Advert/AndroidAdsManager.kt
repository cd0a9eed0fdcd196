package alnera.ru.ctv.Advert

import ru.alnera.ads.slots.midroll.MidRollManager
import ru.alnera.ads.events.StandaloneEvent

/**
 * The app's side of the ads: it tells the screens when the ads are loaded, whether banners may show
 * and whether an ad is playing now (while one plays, banners stay hidden).
 */
class AndroidAdsManager {
    var isLoaded = false
        private set
    var bannersEnabled = false
        private set
    var isAdPlaying = false
        private set

    /** Hears the events of the ads module's standalone ad */
    var standaloneAdInterface: StandaloneAdInterface? = null

    private val loadedListeners = mutableListOf<(AndroidAdsManager) -> Any?>()
    private val bannerListeners = mutableListOf<(Boolean) -> Any?>()
    private val statusListeners = mutableListOf<(Boolean) -> Any?>()

    /** Runs [listener] once the ads are loaded: now, if they already are. */
    fun whenLoaded(listener: (AndroidAdsManager) -> Any?) {
        if (isLoaded) listener(this) else loadedListeners += listener
    }

    fun addBannersListener(listener: (Boolean) -> Any?) {
        bannerListeners += listener
        listener(bannersEnabled)
    }

    fun addStatusListener(listener: (Boolean) -> Any?) {
        statusListeners += listener
    }

    fun onLoaded(bannersEnabled: Boolean) {
        isLoaded = true
        this.bannersEnabled = bannersEnabled
        loadedListeners.toList().forEach { it(this) }
        loadedListeners.clear()
        bannerListeners.forEach { it(bannersEnabled) }
    }

    /** The midroll slot that [closeMidroll] closes; it tells whether a midroll plays */
    var midRollManager: MidRollManager? = null
        set(value) {
            field = value
            value?.onPlayingChanged = ::setAdPlaying
        }

    /** Closes the midroll that plays now: the slot gives the screen back, and no ad plays */
    fun closeMidroll() {
        midRollManager?.onClosed()
        setAdPlaying(false)
    }

    interface StandaloneAdInterface {
        fun onStandaloneEvent(event: StandaloneEvent)
    }

    fun setAdPlaying(playing: Boolean) {
        isAdPlaying = playing
        statusListeners.forEach { it(playing) }
    }
}
