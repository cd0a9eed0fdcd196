package ad.midroll

import ad.listener.AdEventListener
import ad.tracking.Tracker
import dat.sdk.library.configurator.enums.TrackerEnum

/**
 * Ad event listener for the VAST player of a midroll group
 *
 * @param manager Parent manager for the wrapped events
 */
class MidrollAdListener(@JvmField val manager: MidrollVastManager) : AdEventListener {

    override fun onAdClicked() {
        logDebug("onAdClicked()")
        manager.resumePlayingProcedure()
    }

    override fun setNextAdDuration(nextAdDuration: Long) {
        // Converts milliseconds to whole seconds, truncating: 15999 becomes 15. isAllowTime
        // multiplies it back by 1000, so the dropped part is never counted.
        manager.nextAdDuration = nextAdDuration / 1000
    }

    override fun onAdLoadingError() {
        logDebug("onAdLoadingError()")
        manager.resumePlayingProcedure()
    }

    /**
     * Requests the next ad of the block if there is one,
     * otherwise finishes the ads and resumes the content
     */
    override fun onAdBlockCompleted() {
        // Clearing the flag first means the block-start and content-end events are tracked only
        // for the first block completion after the flag was set.
        if (manager.adBlockStartPending.get()) {
            manager.adBlockStartPending.set(false)
            Tracker.track(TrackerEnum.CLIENT_AD_BLOCK_START, null)
            manager.contentPlaying = false
            Tracker.track(TrackerEnum.CONTENT_END, null)
        }
        if (manager.hasMoreAds) {
            manager.isAdStarted = true
            manager.isAdPrepared = false
            manager.isVastViewAds = false
            // The index must advance before requestNextAd, because getVastUrl reads adIndex to
            // build the request.
            manager.adIndex++
            manager.requestNextAd()
            manager.notifyStubState(true)
        } else {
            manager.stopAds()
            manager.clearAds()
            manager.onVastAdsFinished()
            manager.resumeContent()
        }
    }

    override fun onAdCompleted() {
        logDebug("onAdCompleted()")
        manager.resumePlayingProcedure()
    }

    override fun onAdSkipped() {
        logDebug("onAdSkipped()")
        manager.resumePlayingProcedure()
    }

    override fun onAdContentStart() {
        manager.releaseAds()
        manager.resumeContent()
        (manager.adCallback as MidrollAdCallback?)?.onContentResumed(true)
    }
}
