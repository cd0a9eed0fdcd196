package ad.midroll

import android.content.Context
import android.os.Handler
import android.widget.RelativeLayout

import dat.sdk.library.configurator.data.ExtendedEventParams
import dat.sdk.library.configurator.enums.AdType

import ad.callback.AdCallback
import ad.callback.VastEventListener
import ad.config.AdConfig
import ad.manager.BaseAdManager
import ad.player.BaseAdPlayer
import ad.stub.StubPlayer
import ad.tracking.Tracker
import ad.vast.VastAdView

/**
 * Common manager entity, used by the two types of midroll - stub and VAST.
 * <br></br>
 * Handles events and controls two player entities - VAST player and Stub player.
 *
 * @param context    parent activity,
 * @param adCallback manager event handler for parent class,
 * @param container  root container for show all ads
 */
class MidrollVastManager(
    context: Context,
    @JvmField val adCallback: AdCallback?,
    container: RelativeLayout,
    adType: AdType,
    config: AdConfig
) : BaseAdManager(context, container, adType, config), VastEventListener {

    /**
     * Player for emulating the Stub on the video with a midroll
     *
     * @see StubPlayer
     */
    @JvmField
    var stubPlayer: StubPlayer? = null

    /**
     * Midroll's offset time for works midroll
     */
    @JvmField
    var midrollDuration: Long = 0

    /**
     * Sum of duration time, for all played VAST
     */
    @JvmField
    var totalOverDuration = 0L

    /**
     * Sum of duration time, for current VAST
     *
     * @see MidrollVastManager.onVastLoaded
     */
    @JvmField
    var accumulatedVastDuration = 0.0

    /**
     * Start time offset before playing the VAST
     */
    @JvmField
    var startTimeMillis: Long = 0

    /**
     * General flag for first selected midroll (stub)
     */
    @JvmField
    var firstShowPending = true

    /**
     * Flag specified for skipping the external callback call in stub player handling
     */
    @JvmField
    var skipStubCallback = true

    @JvmField
    var playbackPaused = false

    @JvmField
    var adsAsStubAvailable = false

    @JvmField
    var adAsStubLoading = false

    @JvmField
    var adAsStubUrl = ""

    @JvmField
    var stubLimit = -1

    /**
     * The flag that the list of ads has finished playing
     */
    @JvmField
    var adListEnded = false

    @JvmField
    var midrollHandler: Handler? = null

    @JvmField
    var stubHandler: Handler? = null

    @JvmField
    var stubRunnable: Runnable? = null

    @JvmField
    var midrollRunnable: MidrollRunnable? = null

    @JvmField
    var nextAdDuration = 0L

    @JvmField
    var contentPlaying = false

    override fun onPlaybackPaused() {
        playbackPaused = true
    }

    override fun onVastPlay(creativeName: String) {
        logDebug("### MidrollVastManager TAKES vastViewOnPlay($creativeName) event")
    }

    override fun onCreativeLoaded(creativeName: String) {
        logDebug("### MidrollVastManager TAKES vastViewOnCreativeLoaded($creativeName) event")
        if (!isFirstAdsManagerReady && !isSecondAdsManagerReady) {
            logDebug(">>> ALARM !!! There are NO ANY AdsManagers ready!!!")
        }
    }

    override fun onVastPause(creativeName: String) {
        logDebug("### MidrollVastManager TAKES vastViewOnPause($creativeName) event")
    }

    override fun onVastStop(creativeName: String) {
        logDebug("### MidrollVastManager TAKES vastViewOnStop($creativeName) event")
    }

    /**
     * After-exit callback for the ad from the stub simulation
     *
     * @see MidrollAdCallback
     */
    override fun onStubCompleted() {
        // When the flag is false, this completion is absorbed: the flag is set back to true and
        // the callback is not closed. Only a completion while the flag is true closes the
        // callback.
        if (!skipStubCallback) {
            skipStubCallback = true
            return
        }
        (adCallback as MidrollAdCallback?)?.close()
    }

    /**
     * An additional handler for handling the state of an ad with a Stub,
     * in the event of a pause or completion
     *
     * @param state is ended
     */
    fun notifyStubState(state: Boolean) {
        (adCallback as MidrollAdCallback?)?.onStubStateChanged(state)
        if (state && adAsStubLoading) {
            adAsStubLoading = false
        }
    }

    /**
     * Prepare ad with stub simulation
     *
     * @param position is ad start position
     * @param extendedEventParams   current selected ad parameter
     */
    fun initStubPlayer(position: Long, extendedEventParams: ExtendedEventParams?) {
        logDebug("MidrollVastManager.initStubPlayer($position) time=")
        // stubPlayer must be set before this is called, or the !! throws.
        val player = stubPlayer!!
        player.isFinished = false
        logDebug("StubPlayer.initVideoView() time=")
        if (player.videoView == null) {
            player.createVideoView()
        }
        // Rounded up to whole seconds
        player.setDuration((position + 999L) / 1000L * 1000L)
        player.eventParams = extendedEventParams
        if (player.isAvailableStubs()) {
            player.isStubShown = false
            logDebug("### STUB first to show: ${player.stubs[0]}")
            if (player.showStub()) {
                player.isStubLoading = false
            }
        }
        // Resets the flag so the next stub completion closes the callback.
        skipStubCallback = true
    }

    /**
     * Init ad for show, checked start time and set event's
     *
     * @return true if ad was prepared success
     */
    override fun showAds(): Boolean {
        logDebug("MidrollVastManager.showAds() time=")
        var isShowPending = true
        // Runs once per midroll: the runnable is posted 1000 ms later, and the flag stays false
        // until onVastAdsFinished sets it back.
        if (firstShowPending) {
            stubPlayer?.isAllowPlayStubs = true
            midrollHandler?.postDelayed(midrollRunnable, 1000L)
            firstShowPending = false
        }
        // A show consumes isAdReady, so the same prepared ad is never shown twice. Without a ready
        // ad the show fails and false is returned.
        if (isImaAds) {
            if (isAdReady) {
                (adCallback as MidrollAdCallback?)?.isShowingAds = true
                showImaAds(isFirstAdsManagerReady, isSecondAdsManagerReady)
                isAdReady = false
            } else {
                onShowFailed()
                isShowPending = false
            }
        } else if (isVastViewAds && isAdReady) {
            (adCallback as MidrollAdCallback?)?.isShowingAds = true
            showVastViewAds(firstVastView, secondVastView)
            isAdReady = false
        } else {
            onShowFailed()
            isShowPending = false
        }
        // A failed show must not leave the callback flagged as showing ads.
        if (adCallback != null && !isShowPending) {
            (adCallback as MidrollAdCallback).isShowingAds = false
        }
        return isShowPending
    }

    /**
     * Sets the URL of an ad that can be played as a stub
     */
    fun setAdsAsStubUrl(url: String) {
        // An empty URL is ignored and leaves the previous URL and flag unchanged.
        if (url.isNotEmpty()) {
            adsAsStubAvailable = true
            adAsStubUrl = url
        }
    }

    /**
     * Returned current midroll in ad tag url format
     *
     * @return ad url address
     * @see VastUrlBuilder
     */
    override fun getVastUrl(): String {
        // midrollDuration is in milliseconds and is sent in whole seconds: 30500 becomes 30.
        return VastUrlBuilder.getUrl(
            placementId,
            requestCounter.get(),
            adIndex,
            midrollDuration / 1000L,
            adCategory
        )
    }

    override fun onAdListEnded() {
        logDebug(
            "MidrollVastManager.adListEnded() time=" + System.currentTimeMillis() +
                ", adListIsEnded = " + adListEnded
        )
        if (!adListEnded) {
            adListEnded = true
        }
        // adAsStubLoading stops a second list end from starting another load while one is in
        // flight. It is cleared by notifyStubState(true), a block failure or onVastAdsFinished.
        if (adsAsStubAvailable && !adAsStubLoading) {
            logDebug("### adAsStubUrl = $adAsStubUrl")
            adAsStubLoading = true
            loadAdAsStub(
                adAsStubUrl,
                midrollDuration / 1000L,
                accumulatedVastDuration.toInt(),
                stubLimit
            )
        }
    }

    override fun onAdBlockFailure(typeAd: AdType) {
        logDebug(">>> adBlockFailure !! adAsStubLoadingStarted = $adAsStubLoading")
        // A failure during a stub load disables stub ads until onVastAdsFinished.
        if (adAsStubLoading) {
            adAsStubLoading = false
            adsAsStubAvailable = false
        }
        adCallback?.let { (it as MidrollAdCallback).listener.onAdBlockFailure(typeAd) }
    }

    override fun onVastLoaded(creativeName: String, duration: Double) {
        // Sums every loaded creative until onVastAdsFinished resets it. It is truncated when
        // passed on, so 12.7 + 15.4 = 28.1 is sent as 28.
        accumulatedVastDuration += duration
        logDebug("### MidrollVastManager TAKES vastViewOnLoad($creativeName) event")
    }

    /**
     * Attaches the event and error listeners to the ads manager of the player
     *
     * @param adPlayer   player whose ads manager gets the listeners
     * @see MidrollAdEventListener
     */
    override fun attachAdListeners(adPlayer: BaseAdPlayer) {
        // The ready flags are passed as the values read now, so later changes to them are not seen
        // by these listeners.
        adPlayer.adsManager.addAdEventListener(MidrollAdEventListener(
            this,
            isFirstAdsManagerReady,
            isSecondAdsManagerReady,
            adPlayer
        ).also {
            adPlayer.eventListener = it
        })
        adPlayer.adsManager.addAdErrorListener(MidrollAdErrorListener(
            this,
            isFirstAdsManagerReady,
            isSecondAdsManagerReady
        ).also {
            adPlayer.errorListener = it
        })
    }

    /**
     * Attaches [MidrollAdListener] to the VAST view and marks the ad as ready to show
     *
     * @param vastAdView   VAST view that gets the listener
     * @see MidrollAdListener
     */
    override fun attachStubListener(vastAdView: VastAdView) {
        vastAdView.player.adListener = MidrollAdListener(this)
        // showAds consumes this flag to show the VAST view ads.
        isAdReady = true
    }

    /**
     * Method for acting on playback stop (or minimization) external for fields (video)
     */
    fun resumePlayingProcedure() {
        logDebug("MidrollVastManager.resumePlayingProcedure() time=")
        var isPlayerPaused = false
        // Only one ad player is paused, and the first takes precedence. isPlayerPaused is true
        // only when the first one was playing.
        val firstPlayer = firstAdPlayer
        if (firstPlayer != null && firstPlayer.isPlaying) {
            BaseAdManager.setPlaying(firstPlayer, false)
            isPlayerPaused = true
        } else {
            secondAdPlayer?.apply { if (isPlaying) BaseAdManager.setPlaying(this, false) }
        }
        notifyStubState(false)
        logDebug(
            "isAdStarted = " + isAdStarted + ", isAllowTime = " + isAllowTime() +
                ", isAdArrayHaveAvailableAds = " + hasAvailableAds() + ", adListIsEnded = " + adListEnded +
                ", adsAsStubIsAvailable = " + adsAsStubAvailable
        )
        // Another ad is shown only while the block runs, the time fits, and something is left: an
        // available ad, an unfinished list, or a stub ad. The stub gets the remaining midroll
        // time, e.g. 30000 - 12000 elapsed = 18000 ms.
        if (isAdStarted && isAllowTime() && (hasAvailableAds() || !adListEnded || adsAsStubAvailable)) {
            showAds()
            initStubPlayer(
                (midrollDuration - (System.currentTimeMillis() - startTimeMillis)),
                getEventParams(isPlayerPaused)
            )
        } else {
            val player = stubPlayer!!
            logDebug("isAvailableStubs = " + player.isAvailableStubs() + ", isAllowPlayStubs = " + player.isAllowPlayStubs)
            // Otherwise the stub fills the gap if it is allowed to. If not, the midroll closes.
            if (player.isAvailableStubs() && player.isAllowPlayStubs) {
                hideAdViews()
                player.play()
            } else if (adCallback != null) {
                logDebug("### Closing by empty list")
                (adCallback as MidrollAdCallback).close()
            }
        }
    }

    /**
     * Checks whether the midroll time still has room for the next ad
     */
    fun isAllowTime(): Boolean {
        logDebug(
            "durationMidroll = " + midrollDuration + ", totalDurationOver = " + totalOverDuration +
                ", durationNextAd = " + nextAdDuration + ", startShift = " + Tracker.startShift
        )
        // All values are in milliseconds. With midrollDuration 60000, totalOverDuration 40000 and
        // a 15 s next ad: 60000 - 55000 = 5000, so it is allowed. A result of exactly 0 is still
        // allowed.
        return midrollDuration - (nextAdDuration * 1000L + totalOverDuration) >= 0
    }

    /**
     * Resets the midroll state after the VAST ads have finished,
     * stops the stub player and removes all ad views
     *
     * @see MidrollAdCallback
     */
    override fun onVastAdsFinished() {
        accumulatedVastDuration = 0.0
        adListEnded = false
        adAsStubLoading = false
        // Resets the per-midroll state so the next midroll starts from scratch.
        pendingFirstAd = null
        pendingSecondAd = null
        logDebug("MidrollVastManager.vastAdsHasFinished() time=")
        if (stubPlayer != null) {
            stubPlayer?.isAllowPlayStubs = false
            stubPlayer?.videoView?.pause()
            stubPlayer?.release()
        }
        (adCallback as MidrollAdCallback?)?.onAdsFinished()
        if (adContainer != null) {
            hideAdViews()
            adContainer?.run { removeAllViews() }
        }
        firstShowPending = true
        // Turns stub ads back on after a block failure disabled them, as long as a stub URL was
        // ever set.
        if (adsAsStubAvailable || adAsStubUrl.isNotEmpty()) adsAsStubAvailable = true
        // Without this, the runnable posted by showAds could still run after the midroll finished.
        removeMidrollRunnable()
    }

    /**
     * Removes the pending midroll and stub runnables from their handlers
     */
    private fun removeMidrollRunnable() {
        logDebug("MidrollVastManager.removeMidrollRunnable() time=")
        midrollHandler?.let { handler ->
            midrollRunnable?.let {
                try {
                    // Failures are printed and swallowed so that the stub runnable is still
                    // removed.
                    handler.removeCallbacks(it)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
        stubHandler?.let { handler ->
            stubRunnable?.let {
                try {
                    handler.removeCallbacks(it)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }
}

/**
 * Debug log hook; the message is built but not written anywhere.
 */
internal fun logDebug(msg: String) {}
