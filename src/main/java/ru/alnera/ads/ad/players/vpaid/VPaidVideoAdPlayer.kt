package ru.alnera.ads.ad.players.vpaid

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebView
import valvovia.indexedcallbacks.StringValueCallback
import valvovia.indexedcallbacks.VPaidFocusListener
import valvovia.indexedcallbacks.VPaidPlayerTask

/**
 * VPAID ad player: the creative's VPAID script runs in a WebView. Each player action is posted to
 * the main thread and calls the script's function of the same name; the script's answers come
 * back through [StringValueCallback]
 */
@SuppressLint("SetJavaScriptEnabled")
class VPaidVideoAdPlayer(context: Context, val adUrl: String) {

    val webView = WebView(context).apply {
        settings.javaScriptEnabled = true
        isFocusable = true
        isFocusableInTouchMode = true
        // While the ad runs it keeps the focus, so that the remote's keys reach it
        onFocusChangeListener = VPaidFocusListener()
    }

    /** The ad's state, as the script last reported it */
    var adState: String? = null
        private set

    /** The script's answer to the last action */
    var lastResult: String? = null
        private set

    var isReleased = false
        private set

    private val handler = Handler(Looper.getMainLooper())

    fun initAd() = post(5)
    fun startAd() = post(0)
    fun stopAd() = post(1)
    fun pauseAd() = post(2)
    fun resumeAd() = post(3)
    fun skipAd() = post(4)
    fun release() = post(6)

    private fun post(action: Int) {
        handler.post(VPaidPlayerTask(this, action))
    }

    @Suppress("UNCHECKED_CAST")
    private fun call(function: String, answer: Int) {
        if (!isReleased) webView.evaluateJavascript("$function()", StringValueCallback(this, answer) as ValueCallback<String>)
    }

    companion object {
        /** A click on the ad's view: the ad takes the focus, so that the remote's keys reach it. */
        @JvmStatic
        fun onAdViewClick(player: VPaidVideoAdPlayer, view: View) {
            player.webView.requestFocus()
        }

        @JvmStatic
        fun runInitAd(player: VPaidVideoAdPlayer) {
            player.webView.loadUrl(player.adUrl)
            player.call("initAd", 1)
        }

        @JvmStatic
        fun runStartAd(player: VPaidVideoAdPlayer) = player.call("startAd", 0)

        @JvmStatic
        fun runStopAd(player: VPaidVideoAdPlayer) = player.call("stopAd", 0)

        @JvmStatic
        fun runPauseAd(player: VPaidVideoAdPlayer) = player.call("pauseAd", 0)

        @JvmStatic
        fun runResumeAd(player: VPaidVideoAdPlayer) = player.call("resumeAd", 0)

        @JvmStatic
        fun runSkipAd(player: VPaidVideoAdPlayer) = player.call("skipAd", 0)

        /** The ad's view shows or hides */
        @JvmStatic
        fun runSetVisibility(player: VPaidVideoAdPlayer, visible: Boolean) {
            player.webView.visibility = if (visible) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun runRelease(player: VPaidVideoAdPlayer) {
            player.isReleased = true
            player.webView.destroy()
        }

        @JvmStatic
        fun handleScriptResult(player: VPaidVideoAdPlayer, result: String) {
            player.lastResult = result
        }

        /** The ad starts once its script reports it loaded */
        @JvmStatic
        fun handleScriptState(player: VPaidVideoAdPlayer, state: String) {
            player.adState = state
            if (state == "AdLoaded") player.startAd()
        }
    }
}
