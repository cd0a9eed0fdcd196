/*
 * Drives the midroll slot's VPAID player inside a Robolectric MainActivity. The player posts its
 * script calls to the main looper, and each call lands on the player's WebView. The shadow of that
 * WebView records the last script evaluated and its result callback. So each check idles the main
 * looper first, then reads or answers that last script. JUnit makes a new test instance, and so a
 * new activity and player, for each test method.
 */
package ru.alnera.ads.ad.players.vpaid

import alnera.ru.ctv.MainActivity
import alnera.ru.ctv.hbbTeletarget.HbbTeletarget
import android.os.Looper
import android.view.View
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The midroll slot's VPAID player: its posted player tasks, script answers and focus listener. */
@RunWith(RobolectricTestRunner::class)
class VPaidVideoAdPlayerTest {

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val player = activity.midRollManager.startVpaid("file:///android_asset/vpaid.html")
    private val web = shadowOf(player.webView)

    /**
     * Answers only the most recent evaluateJavascript call; an earlier script's callback can no
     * longer be reached once a later script has run.
     */
    private fun answer(value: String) = web.lastEvaluatedJavascriptCallback.onReceiveValue(value)

    @Test
    fun tasksCallTheScriptAndTheAdStartsOnceLoaded() {
        ShadowLooper.idleMainLooper()
        assertEquals("initAd()", web.lastEvaluatedJavascript)
        // Answering initAd() with "AdLoaded" sets adState and queues startAd(), which the next
        // idle runs.
        answer("AdLoaded")
        assertEquals("AdLoaded", player.adState)
        ShadowLooper.idleMainLooper()
        assertEquals("startAd()", web.lastEvaluatedJavascript)

        player.pauseAd()
        ShadowLooper.idleMainLooper()
        assertEquals("pauseAd()", web.lastEvaluatedJavascript)
        answer("paused")
        assertEquals("paused", player.lastResult)

        // Released before skipping: after the idle the last script is still pauseAd(), so the skip
        // reached no script.
        player.release()
        player.skipAd()
        ShadowLooper.idleMainLooper()
        assertTrue(player.isReleased)
        assertEquals("pauseAd()", web.lastEvaluatedJavascript)
    }

    @Test
    fun playerAsksForTheFocusBackOnlyWhileShown() {
        ShadowLooper.idleMainLooper()
        val main = shadowOf(Looper.getMainLooper())
        // Robolectric's WebView takes no focus itself, so the loss is reported as the framework would
        player.webView.onFocusChangeListener.onFocusChange(player.webView, false)
        // A focus loss while the slot is shown queues work on the main looper, so the queue is not
        // idle.
        assertFalse(main.isIdle)
        ShadowLooper.idleMainLooper()
        // Once the container is gone, the same loss queues nothing and the looper stays idle.
        activity.midRollManager.container.visibility = View.GONE
        ShadowLooper.idleMainLooper()
        player.webView.onFocusChangeListener.onFocusChange(player.webView, false)
        assertTrue(main.isIdle)
    }

    @Test
    fun teletargetScriptAnswerReachesTheTeletarget() {
        // A teletarget on its own WebView; the answer to its runScript call is kept as
        // lastScriptResult.
        val teletarget = HbbTeletarget(WebView(activity))
        teletarget.runScript("targets()")
        shadowOf(teletarget.webView).lastEvaluatedJavascriptCallback.onReceiveValue("[1,2]")
        assertEquals("[1,2]", teletarget.lastScriptResult)
    }
}
