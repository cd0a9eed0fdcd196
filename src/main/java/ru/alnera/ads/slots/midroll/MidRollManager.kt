package ru.alnera.ads.slots.midroll

import ad.config.AdConfig
import ad.midroll.MidrollAdCallback
import ad.midroll.MidrollRunnable
import ad.midroll.MidrollVastManager
import ad.stub.StubPlayer
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import dat.sdk.library.configurator.enums.AdType
import ru.alnera.ads.ad.players.vpaid.VPaidVideoAdPlayer
import nsk.ads.sdk.library.adsmanagment.ads.adsmanagers.midroll.MidrollVastManager as ImaMidrollManager

/**
 * The midroll slot of the ads module: shows a midroll over the screen in its own container and
 * gives the screen back when the midroll closes or its ads are finished
 */
class MidRollManager(private val activity: Activity) : MidrollAdCallback.Listener {

    val container = RelativeLayout(activity)
    var vastManager: MidrollVastManager? = null
        private set
    var currentStateName = "idle"

    /** Told when a midroll starts playing (true) and when it closes or ends (false) */
    var onPlayingChanged: ((Boolean) -> Unit)? = null

    /** The midroll of IMA placements, run by the SDK's own VAST manager */
    val imaManager = ImaMidrollManager()

    init {
        activity.addContentView(container, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /** Starts a midroll of [durationMillis] with the placement's ads, and stub videos for its gaps */
    fun start(durationMillis: Long, config: AdConfig, stubs: List<String>) {
        if (config.isIma) {
            imaManager.start()
            return
        }
        val handler = Handler(Looper.getMainLooper())
        val manager = MidrollVastManager(activity, MidrollAdCallback(this), container, AdType.MIDROLL, config)
        manager.stubPlayer = StubPlayer(activity, manager, stubs)
        manager.midrollDuration = durationMillis
        manager.startTimeMillis = System.currentTimeMillis()
        manager.midrollHandler = handler
        manager.stubHandler = handler
        manager.midrollRunnable = MidrollRunnable(manager)
        vastManager = manager
        currentStateName = "playing"
        onPlayingChanged?.invoke(true)
        manager.loadAds()
    }

    /** Plays a VPAID midroll over the screen: the ad is initialised, and starts once loaded */
    fun startVpaid(adUrl: String): VPaidVideoAdPlayer {
        container.visibility = View.VISIBLE
        return VPaidVideoAdPlayer(activity, adUrl).apply {
            container.addView(webView, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            webView.requestFocus()
            initAd()
        }
    }

    override fun onAdBlockFailure(adType: AdType) {
        vastManager?.resumePlayingProcedure()
    }

    override fun onClosed() {
        onPlayingChanged?.invoke(false)
        vastManager?.run {
            stopAds()
            onVastAdsFinished()
            resumeContent()
        }
    }

    override fun onFinished() {
        currentStateName = "finished"
        onPlayingChanged?.invoke(false)
    }
}
