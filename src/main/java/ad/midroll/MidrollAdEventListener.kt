package ad.midroll

import ad.player.AdsManager
import ad.player.BaseAdPlayer

/**
 * Event listener of an IMA ads manager of a midroll: a loaded ad becomes ready to show, a finished
 * or skipped one goes on with the midroll
 */
class MidrollAdEventListener(
    private val manager: MidrollVastManager,
    private val isFirst: Boolean,
    private val isSecond: Boolean,
    private val player: BaseAdPlayer
) : AdsManager.EventListener {
    override fun onAdEvent(type: String) {
        when (type) {
            "LOADED" -> manager.isAdReady = true
            "COMPLETED", "SKIPPED" -> manager.resumePlayingProcedure()
        }
    }
}

/**
 * Error listener of an IMA ads manager of a midroll: the error fails the block
 */
class MidrollAdErrorListener(
    private val manager: MidrollVastManager,
    private val isFirst: Boolean,
    private val isSecond: Boolean
) : AdsManager.ErrorListener {
    override fun onAdError(message: String) {
        manager.onAdBlockFailure(manager.adType)
    }
}
