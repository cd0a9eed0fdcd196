// Stand-in for the VAST ad SDK's base ad manager (ad service): it walks the placement's ad list one
// VAST view at a time, without network, and hands each loaded view to the concrete manager.
package ad.manager

import ad.callback.VastEventListener
import ad.config.AdConfig
import ad.player.BaseAdPlayer
import ad.vast.VastAdView
import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import dat.sdk.library.configurator.data.ExtendedEventParams
import dat.sdk.library.configurator.enums.AdType
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

abstract class BaseAdManager(
    @JvmField val context: Context,
    container: RelativeLayout,
    @JvmField val adType: AdType,
    @JvmField val config: AdConfig
) {
    @JvmField var adContainer: RelativeLayout? = container
    @JvmField var isFirstAdsManagerReady = false
    @JvmField var isSecondAdsManagerReady = false
    @JvmField val isImaAds = config.isIma
    @JvmField var isAdReady = false
    @JvmField var isVastViewAds = false
    @JvmField var isAdPrepared = false
    @JvmField var isAdStarted = false
    @JvmField var adIndex = 0
    @JvmField val requestCounter = AtomicInteger()
    @JvmField val adBlockStartPending = AtomicBoolean()
    @JvmField var firstVastView: VastAdView? = null
    @JvmField var secondVastView: VastAdView? = null
    @JvmField var firstAdPlayer: BaseAdPlayer? = null
    @JvmField var secondAdPlayer: BaseAdPlayer? = null
    @JvmField var pendingFirstAd: String? = null
    @JvmField var pendingSecondAd: String? = null
    @JvmField val placementId = config.placementId
    @JvmField val adCategory = config.category
    @JvmField var adDurationMillis = 15000L

    val hasMoreAds: Boolean get() = adIndex + 1 < config.adCount

    abstract fun showAds(): Boolean
    abstract fun getVastUrl(): String
    abstract fun attachAdListeners(adPlayer: BaseAdPlayer)
    abstract fun attachStubListener(vastAdView: VastAdView)
    abstract fun onAdListEnded()
    abstract fun onVastLoaded(creativeName: String, duration: Double)

    /** Starts the ad block: the first ad of the list is requested. */
    fun loadAds() {
        isAdStarted = true
        adBlockStartPending.set(true)
        adContainer?.visibility = View.VISIBLE
        requestNextAd()
    }

    fun requestNextAd() {
        if (adIndex >= config.adCount) {
            onAdListEnded()
            // an ad SDK reports a block with no ads as a failure of the block
            if (config.adCount == 0) (this as? VastEventListener)?.onAdBlockFailure(adType)
            return
        }
        loadVast(getVastUrl())
        if (!hasMoreAds) onAdListEnded()
    }

    fun loadAdAsStub(url: String, durationSeconds: Long, accumulatedSeconds: Int, limit: Int) {
        loadVast(url)
    }

    private fun loadVast(url: String) {
        requestCounter.incrementAndGet()
        val view = VastAdView(context, url, adDurationMillis)
        if (adIndex % 2 == 0) {
            firstVastView = view
            pendingFirstAd = url
        } else {
            secondVastView = view
            pendingSecondAd = url
        }
        isVastViewAds = true
        onVastLoaded(url, adDurationMillis / 1000.0)
        attachStubListener(view)
        if (isAdStarted) showAds()
    }

    fun hasAvailableAds() = isAdReady

    fun showImaAds(first: Boolean, second: Boolean) {
        (if (first) firstAdPlayer else secondAdPlayer)?.isPlaying = true
    }

    fun showVastViewAds(first: VastAdView?, second: VastAdView?) {
        val view = (if (adIndex % 2 == 0) first else second) ?: return
        if (view.parent == null) adContainer?.addView(view)
        view.visibility = View.VISIBLE
        view.player.play()
    }

    fun onShowFailed() {}

    fun getEventParams(paused: Boolean) = ExtendedEventParams(adIndex, pendingFirstAd ?: pendingSecondAd, paused)

    fun hideAdViews() {
        firstVastView?.visibility = View.GONE
        secondVastView?.visibility = View.GONE
    }

    fun stopAds() {
        firstVastView?.player?.stop()
        secondVastView?.player?.stop()
        isAdStarted = false
    }

    fun clearAds() {
        firstVastView = null
        secondVastView = null
        isAdReady = false
        adIndex = 0
    }

    fun releaseAds() {
        stopAds()
        clearAds()
    }

    fun resumeContent() {
        adContainer?.visibility = View.GONE
    }

    companion object {
        @JvmStatic
        fun setPlaying(player: BaseAdPlayer, playing: Boolean) {
            player.isPlaying = playing
        }
    }
}
