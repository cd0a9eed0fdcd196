/*
 * Drives each InMobi-side runnable and listener directly on the test thread, with no looper. Each
 * test then reads what the target recorded in its arrived list or in its own state. Every wrapper
 * takes a target, the values to pass and an integer kind, and the kind picks the call. The tests
 * pin that mapping by pairing each kind with the tag expected in arrived, including kinds such as
 * 5, 3, 9 and -1 that send a call to a different target method than the small kinds do.
 */
package valvovia.inmobi

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import android.view.KeyEvent
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.WebView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.chartboost.sdk.impl.e0
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.media.M5
import com.inmobi.media.N6
import com.inmobi.media.N7
import com.inmobi.media.Y9
import com.inmobi.media.a0
import com.inmobi.media.oa
import com.inmobi.media.q1
import com.inmobi.media.rc
import com.inmobi.media.s7
import com.inmobi.media.v8
import com.inmobi.media.w5
import com.smaato.sdk.video.vast.vastplayer.system.SystemMediaPlayer
import nsk.ads.sdk.library.adsmanagment.data.vast.EasyVideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.ref.WeakReference

/** Each InMobi runnable and listener reaches the object it names with the values it passes. */
@RunWith(RobolectricTestRunner::class)
class InMobiCallbacksTest {
    /**
     * Application context used to build the Views, the v8 view and EasyVideoPlayer.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun adMetaInfoReachesQ1() {
        val target = q1()
        val info = AdMetaInfo()
        AdMetaInfoRunnable(target, info, 0).run()
        // Kind 0 records "b" and kind 5 records "a", each with the same AdMetaInfo instance.
        AdMetaInfoRunnable(target, info, 5).run()
        assertEquals(listOf(listOf("b", info), listOf("a", info)), target.arrived)
    }

    @Test
    fun animationFrameReachesN0WithTargetAndView() {
        val target = s7()
        val view = View(context)
        val animator = ValueAnimator.ofFloat(0f, 1f)
        // Both kinds pass the view and the animator through as they are; only the recorded tag
        // changes with the kind.
        AnimationUpdateListener(target, view, 0).onAnimationUpdate(animator)
        AnimationUpdateListener(target, view, 1).onAnimationUpdate(animator)
        assertEquals(listOf(listOf("a", view, animator), listOf("b", view, animator)), target.arrived)
    }

    @Test
    fun bufferingReachesV8OrEasyVideoPlayer() {
        val player = MediaPlayer()
        val inMobiView = v8(context)
        val easy = EasyVideoPlayer(context)
        // Kind 0 passes the player and percent to the v8 view. Kind 1 goes to EasyVideoPlayer,
        // which keeps only the percent, in bufferedPercent.
        BufferingUpdateListener(inMobiView, 0).onBufferingUpdate(player, 40)
        BufferingUpdateListener(easy, 1).onBufferingUpdate(player, 75)
        assertEquals(listOf(listOf("a", player, 40)), inMobiView.arrived)
        assertEquals(75, easy.bufferedPercent)
    }

    @Test
    fun function1RunnableHandsTheFunctionToV9() {
        val target = Y9(BillingClient())
        var got: Any? = null
        // Kind 0 hands the Y9 target itself to the lambda, which assertSame checks by identity.
        Function1Runnable(0, target) { got = it }.run()
        assertSame(target, got)
    }

    @Test
    fun purchasesQueryAnswersUnpaid() {
        val target = Y9(BillingClient())
        val got = mutableListOf<Any?>()
        // Kinds 1 and 2 both answer the lambda with an empty list and record "a" and "b" on Y9.
        // The first record also carries a BillingResult whose response code is OK.
        Function1Runnable(1, target) { got.add(it) }.run()
        Function1Runnable(2, target) { got.add(it) }.run()
        assertEquals(listOf(emptyList<Any>(), emptyList<Any>()), got)
        assertEquals(listOf("a", "b"), target.arrived.map { (it as List<*>)[0] })
        assertEquals(BillingClient.BillingResponseCode.OK, ((target.arrived[0] as List<*>)[1] as BillingResult).responseCode)
    }

    @Test
    fun geolocationButtonsAllowOrRefuseTheOrigin() {
        val answers = mutableListOf<Any>()
        val callback = GeolocationPermissions.Callback { origin, allow, retain -> answers.addAll(listOf(origin, allow, retain)) }
        // The callback receives origin, allow, retain: kind 0 answers allow true and kind 1 allow
        // false, with retain false both times.
        GeoPermissionClickListener(callback, "https://a.test", 0).onClick(null, -1)
        GeoPermissionClickListener(callback, "https://a.test", 1).onClick(null, -2)
        assertEquals(listOf("https://a.test", true, false, "https://a.test", false, false), answers)
    }

    @Test
    fun keyCallbackReachesA0WithActivityOrView() {
        val owner = a0()
        val params = oa()
        val activity = Activity()
        val view = View(context)
        // Kind 0 takes an Activity and kind 1 a View. All five values reach a0 unchanged, tagged
        // "activity" or "view".
        KeyCallbackRunnable(owner, activity, 7L, true, params, 0).run()
        KeyCallbackRunnable(owner, view, 8L, false, params, 1).run()
        assertEquals(listOf(listOf("activity", activity, 7L, true, params), listOf("view", view, 8L, false, params)), owner.arrived)
    }

    @Test
    fun keyEventReachesN6OrGoesBackInTheWebView() {
        val target = N6()
        val event = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)
        val view = View(context)
        // Kind 0 reports the key as handled and records the view, key code and event on N6.
        assertTrue(KeyEventListener(target, 0).onKey(view, KeyEvent.KEYCODE_BACK, event))
        assertEquals(listOf(listOf("a", view, KeyEvent.KEYCODE_BACK, event)), target.arrived)

        val webView = WebView(context)
        // With an empty WebView history, kind 1 returns false, leaving the back key unhandled.
        assertFalse(KeyEventListener(webView, 1).onKey(webView, KeyEvent.KEYCODE_BACK, event))
        shadowOf(webView).pushEntryToHistory("https://a.test/1")
        shadowOf(webView).pushEntryToHistory("https://a.test/2")
        // After two history entries the same key makes the WebView go back once and returns true.
        assertTrue(KeyEventListener(webView, 1).onKey(webView, KeyEvent.KEYCODE_BACK, event))
        assertEquals(1, shadowOf(webView).goBackInvocations)
    }

    @Test
    fun m5RunnableCallsCThenAThenB() {
        val target = M5()
        // Kinds 0, 1 and 2 give c, a, b in that order; the order of arrived shows which call each
        // kind makes.
        for (kind in 0..2) M5TaskRunnable(target, kind).run()
        assertEquals(listOf("c", "a", "b"), target.arrived)
    }

    @Test
    fun mediaInfoReachesV8E0OrSystemMediaPlayer() {
        val player = MediaPlayer()
        val inMobi = v8(context)
        val chartboost = e0()
        val smaato = SystemMediaPlayer()
        // All three targets report the info as handled. The what and extra codes pass through
        // unchanged, each tagged by its own target.
        assertTrue(MediaInfoListener(inMobi, 0).onInfo(player, 701, 1))
        assertTrue(MediaInfoListener(chartboost, 1).onInfo(player, 702, 2))
        assertTrue(MediaInfoListener(smaato, 2).onInfo(player, 3, 0))
        assertEquals(listOf(listOf("b", player, 701, 1)), inMobi.arrived)
        assertEquals(listOf(listOf("a", player, 702, 2)), chartboost.arrived)
        assertEquals(listOf(listOf("g", player, 3, 0)), smaato.arrived)
    }

    @Test
    fun rcMapRunnableSeesTheMapAsItIsWhenRun() {
        val target = rc()
        val map = mutableMapOf("k" to "v")
        // The runnable holds the map itself, not a snapshot, so an entry added after construction
        // but before run() is still seen.
        val runnable = RcMapRunnable(target, map, 0)
        map["late"] = "x"
        runnable.run()
        RcMapRunnable(target, map, 1).run()
        // The first record is compared to a literal map that holds both keys, which shows the late
        // entry arrived.
        assertEquals(listOf(listOf("b", mapOf("k" to "v", "late" to "x")), listOf("a", map)), target.arrived)
    }

    @Test
    fun rcStatusRunnablePassesTheStatus() {
        val target = rc()
        val status = InMobiAdRequestStatus()
        RcStatusRunnable(target, status, 0).run()
        // Kind 0 gives "b" and kind 3 gives "a", each with the same status instance.
        RcStatusRunnable(target, status, 3).run()
        assertEquals(listOf(listOf("b", status), listOf("a", status)), target.arrived)
    }

    @Test
    fun rcTaskRunnableCallsCThenAThenB() {
        val target = rc()
        for (kind in 0..2) RcTaskRunnable(target, kind).run()
        assertEquals(listOf(listOf("c"), listOf("a"), listOf("b")), target.arrived)
    }

    @Test
    fun v8TaskRunnableCallsAThenB() {
        val target = v8(context)
        V8TaskRunnable(target, 0).run()
        // Kind 9 gives "b" like any kind other than 0 tried here; kind 0 gives "a".
        V8TaskRunnable(target, 9).run()
        assertEquals(listOf(listOf("a"), listOf("b")), target.arrived)
    }

    @Test
    fun w5TaskRunnableCallsBCDAndEForAnyOtherKind() {
        val target = w5()
        // Kinds 0, 1 and 2 give b, c and d, and -1 gives e.
        for (kind in listOf(0, 1, 2, -1)) W5TaskRunnable(target, kind).run()
        assertEquals(listOf("b", "c", "d", "e"), target.arrived)
    }

    @Test
    fun weakRefRunnableReachesN7WhileItLives() {
        val target = N7()
        WeakRefRunnable(0, WeakReference(target)).run()
        WeakRefRunnable(1, WeakReference(target)).run()
        // With a cleared reference the run records nothing, so arrived holds only the two live
        // runs.
        WeakRefRunnable(0, WeakReference<N7>(null)).run()
        assertEquals(listOf("b", "a"), target.arrived)
    }
}
