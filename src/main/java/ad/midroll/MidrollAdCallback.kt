package ad.midroll

import ad.callback.AdCallback
import dat.sdk.library.configurator.enums.AdType

/**
 * Event handler of a midroll for its parent: keeps the midroll's showing state and tells the
 * parent's listener when the midroll closes, finishes or a block fails
 */
class MidrollAdCallback(@JvmField val listener: Listener) : AdCallback {

    interface Listener {
        fun onAdBlockFailure(adType: AdType)
        fun onClosed()
        fun onFinished()
    }

    @JvmField
    var isShowingAds = false

    @JvmField
    var isStubEnded = true

    @JvmField
    var isContentResumed = false

    fun onStubStateChanged(state: Boolean) {
        isStubEnded = state
    }

    fun onContentResumed(byAd: Boolean) {
        isContentResumed = true
    }

    fun onAdsFinished() {
        isShowingAds = false
        listener.onFinished()
    }

    fun close() {
        isShowingAds = false
        listener.onClosed()
    }
}
