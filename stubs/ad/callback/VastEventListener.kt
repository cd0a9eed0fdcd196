// Stand-in for the VAST ad SDK's events of the VAST views and the stub player (ad service).
package ad.callback

import dat.sdk.library.configurator.enums.AdType

interface VastEventListener {
    fun onPlaybackPaused()
    fun onVastPlay(creativeName: String)
    fun onCreativeLoaded(creativeName: String)
    fun onVastPause(creativeName: String)
    fun onVastStop(creativeName: String)
    fun onVastLoaded(creativeName: String, duration: Double)
    fun onStubCompleted()
    fun onAdListEnded()
    fun onAdBlockFailure(typeAd: AdType)
    fun onVastAdsFinished()
}
