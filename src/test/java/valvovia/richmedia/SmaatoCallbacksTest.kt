/*
 * Checks the integer-kind dispatch of the Smaato glue: for each kind, a consumer or listener calls
 * one method on the object it is given or on the interactor it holds. The Calls recorder or the
 * target's own fields show which method ran and with which arguments. The identity function,
 * SessionUbId equality and hash, the rewarded progress timer and the rewarded listener adapter are
 * covered too.
 */
package valvovia.richmedia

import android.graphics.Rect
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import com.smaato.sdk.core.di.DiRegistry
import com.smaato.sdk.core.network.NetworkStateMonitor
import com.smaato.sdk.core.ub.UbId
import com.smaato.sdk.core.util.Metadata
import com.smaato.sdk.core.util.Whatever
import com.smaato.sdk.core.util.fi.BiConsumer
import com.smaato.sdk.core.util.fi.Consumer
import com.smaato.sdk.core.webview.BaseWebViewClient
import com.smaato.sdk.richmedia.mraid.dataprovider.AudioVolumeObserver
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor
import com.smaato.sdk.richmedia.widget.OrientationChangeWatcher
import com.smaato.sdk.richmedia.widget.`ResizeManager$Listener`
import com.smaato.sdk.richmedia.widget.RichMediaWebView
import com.smaato.sdk.rewarded.view.RewardedAdDelegate
import com.smaato.sdk.video.vast.vastplayer.MediaPlayerState
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter
import com.smaato.sdk.video.vast.vastplayer.system.SystemMediaPlayer
import com.smaato.sdk.video.vast.widget.element.VastElementLoadingException
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import valvovia.listeners.ChangeForwarder
import valvovia.vastplayer.PlayerMediaState
import valvovia.unifiedbidding.SessionUbId
import valvovia.rewarded.ProgressCountDownTimer
import valvovia.rewarded.RewardedListenerAdapter

/** The Smaato glue: MRAID consumers and listeners, rewarded adapter and timer, UB id, CallbackConsumer and FunctionHelpers. */
@RunWith(RobolectricTestRunner::class)
class SmaatoCallbacksTest {
    /**
     * The Robolectric application context backs the views built in these tests.
     */
    private val context = RuntimeEnvironment.getApplication()

    /** Keeps every call an MRAID callback, web view callback or presenter gets. */
    private class Calls : MraidInteractor.Callback, RichMediaWebView.Callback, BaseWebViewClient.WebViewClientCallback,
        VastElementPresenter, `ResizeManager$Listener` {
        // Each entry holds the callback's name or arguments in call order, so a test can compare a
        // whole sequence at once.
        val got = mutableListOf<List<Any?>>()
        override fun processVisibilityParamsCheck() { got += listOf("visibility") }
        override fun processCollapse() { got += listOf("collapse") }
        override fun processHide() { got += listOf("hide") }
        override fun processRestoreOriginalOrientation() { got += listOf("restore") }
        override fun processLoadCompleted() { got += listOf("loaded") }
        override fun received(handler: String, value: Any?) { got += listOf(handler, value) }
        override fun onWebViewLoaded() { got += listOf("webViewLoaded") }
        override fun onError() { got += listOf("error") }
        override fun onRenderProcessGone() { got += listOf("gone") }
        override fun onUrlClicked(url: String) { got += listOf("url", url) }
        override fun onAdViolation(type: String, detail: String) { got += listOf(type, detail) }
        override fun logError(error: VastElementLoadingException) { got += listOf("logError", error.message) }
        override fun onResizeFailed(reason: String) { got += listOf("resizeFailed", reason) }
    }

    @Test
    fun callbackConsumerRunsTheActionOfItsKind() {
        val calls = Calls()
        // Kind 1 asks for the visibility check, kind 6 reports handler "o" with null, and kind 22
        // reports a JS_PROMPT_DIALOG violation with an empty detail.
        for (kind in listOf(1, 6, 22)) CallbackConsumer(kind).accept(calls)
        assertEquals(listOf(listOf("visibility"), listOf("o", null), listOf("JS_PROMPT_DIALOG", "")), calls.got)
        var got: Any? = null
        // Kind 10 feeds the Whatever singleton to a plain Consumer.
        CallbackConsumer(10).accept(Consumer<Any> { got = it })
        assertSame(Whatever.INSTANCE, got)
        val registry = DiRegistry()
        CallbackConsumer(26).accept(registry)
        // Kind 26 registers DiLocationAware and kind 99 registers IahbModuleInterface, in that
        // order.
        CallbackConsumer(99).accept(registry)
        assertEquals(listOf("DiLocationAware", "IahbModuleInterface"), registry.registered)
    }

    @Test
    fun functionHelpersMakeTheIdentity() {
        val value = Any()
        // The function returns its argument itself, and null for null.
        assertSame(value, FunctionHelpers.createFunction().apply(value))
        assertNull(FunctionHelpers.createFunction().apply(null))
    }

    @Test
    fun changeForwarderHandsEachValueToItsTarget() {
        val volume = AudioVolumeObserver()
        // Kind 0 sets the observer's volume, kind 1 tells the orientation watcher of a change, and
        // kind 2 sets the network monitor's connected flag.
        ChangeForwarder(volume, 0).onNextValue(7)
        assertEquals(7, volume.volume)
        var turned = false
        ChangeForwarder(OrientationChangeWatcher { turned = true }, 1).onNextValue(Whatever.INSTANCE)
        assertTrue(turned)
        val network = NetworkStateMonitor()
        ChangeForwarder(network, 2).onNextValue(true)
        assertTrue(network.connected)
    }

    @Test
    fun booleanCallbackConsumerAppliesItsFlag() {
        val calls = Calls()
        // Kind 0 reports the stored flag under handler "k".
        BooleanCallbackConsumer(true, 0).accept(calls)
        assertEquals(listOf(listOf("k", true)), calls.got)
        val button = ImageButton(context)
        // Kind 2 with false hides the button as GONE.
        BooleanCallbackConsumer(false, 2).accept(button)
        assertEquals(View.GONE, button.visibility)
        val got = mutableListOf<Any?>()
        // Kind 5 passes the flag on even when it is null.
        BooleanCallbackConsumer(null, 5).accept(Consumer<Any?> { got += it })
        assertEquals(listOf(null), got)
    }

    @Test
    fun interactorStringConsumerReachesTheInteractor() {
        val interactor = MraidInteractor()
        val calls = Calls()
        // Kind 0 hands the interactor itself to the callback under handler "h".
        InteractorStringConsumer(interactor, 0).accept(calls)
        assertEquals(listOf(listOf("h", interactor)), calls.got)
        // Kinds 3 and 9 call the interactor with the accepted string, to open a URL and to play a
        // video respectively.
        InteractorStringConsumer(interactor, 3).accept("https://a.test")
        InteractorStringConsumer(interactor, 9).accept("https://a.test/v.mp4")
        assertEquals(listOf(listOf("handleUrlOpen", "https://a.test"), listOf("handlePlayVideo", "https://a.test/v.mp4")), interactor.arrived)
    }

    @Test
    fun mraidPropertyListenerForwardsEachPropertyToTheInteractor() {
        val interactor = MraidInteractor()
        val state = MraidStateMachineFactory.State()
        val rect = Rect(0, 0, 320, 50)
        val orientation = MraidOrientationProperties()
        // Kinds 0, 9 and 11 forward a state, a rect and orientation properties, each recorded by
        // the interactor under its own handler name.
        MraidPropertyListener(interactor, 0).onNextValue(state)
        MraidPropertyListener(interactor, 9).onNextValue(rect)
        MraidPropertyListener(interactor, 11).onNextValue(orientation)
        assertEquals(listOf(listOf("v", state), listOf("i", rect), listOf("handleOrientationPropertiesChange", orientation)), interactor.arrived)
    }

    @Test
    fun rectCallbackConsumerHandsTheRectAsItIsWhenAccepted() {
        val rect = Rect()
        val calls = Calls()
        val consumer = RectCallbackConsumer(rect, 0)
        // The rect is filled only after the consumer is built, yet the recorded rect equals (1, 2,
        // 3, 4), so the consumer reads the values at accept time.
        rect.set(1, 2, 3, 4)
        consumer.accept(calls)
        // Kind 3 reports the same rect under "E" instead of "C".
        RectCallbackConsumer(rect, 3).accept(calls)
        assertEquals(listOf(listOf("C", Rect(1, 2, 3, 4)), listOf("E", rect)), calls.got)
    }

    @Test
    fun stateChangeListenerReachesItsOwner() {
        val metadata = Metadata()
        val interactor = MraidInteractor()
        val mraidFrom = MraidStateMachineFactory.State()
        val mraidTo = MraidStateMachineFactory.State()
        // Kind 0 sends the MRAID change to the interactor, while kinds 1 and 2 send player changes
        // to the presenter and to the media player, each with from, to and metadata in that order.
        StateChangeListener(interactor, 0).onStateChanged(mraidFrom, mraidTo, metadata)
        assertEquals(listOf(listOf("s", mraidFrom, mraidTo, metadata)), interactor.arrived)
        val presenter = VastVideoPlayerPresenter()
        val from = PlayerMediaState()
        val to = PlayerMediaState()
        StateChangeListener(presenter, 1).onStateChanged(from, to, metadata)
        assertEquals(listOf(listOf("b", from, to, metadata)), presenter.arrived)
        val player = SystemMediaPlayer()
        val idle = MediaPlayerState()
        val started = MediaPlayerState()
        StateChangeListener(player, 2).onStateChanged(idle, started, metadata)
        assertEquals(listOf(listOf("b", idle, started, metadata)), player.arrived)
    }

    @Test
    fun stringCallbackConsumerHandsItsString() {
        val calls = Calls()
        // Kinds 0, 5, 7 and 15 report the string as an "m" value, a resize failure, an
        // AUTO_REDIRECT violation and an error message respectively.
        for (kind in listOf(0, 5, 7, 15)) StringCallbackConsumer("https://a.test", kind).accept(calls)
        assertEquals(listOf(listOf("m", "https://a.test"), listOf("resizeFailed", "https://a.test"),
            listOf("AUTO_REDIRECT", "https://a.test"), listOf("logError", "https://a.test")), calls.got)
        val text = TextView(context)
        // Kind 11 shows the string as the view's text.
        StringCallbackConsumer("https://a.test", 11).accept(text)
        assertEquals("https://a.test", text.text.toString())
        val pairs = mutableListOf<Any?>()
        // Kind 30 calls the two-argument consumer with "b" first and the string second.
        StringCallbackConsumer("close", 30).accept(BiConsumer<Any, Any> { a, b -> pairs.addAll(listOf(a, b)) })
        assertEquals(listOf("b", "close"), pairs)
    }

    @Test
    fun sessionUbIdEqualsAnyUbIdWithTheSameIds() {
        val id = SessionUbId("s1", "space")
        val other = object : UbId() {
            override fun sessionId() = "s1"
            override fun adSpaceId() = "space"
        }
        // Equality holds against any UbId with the same session and ad space ids, though only this
        // direction is checked.
        assertTrue(id == other)
        assertNotEquals(id, SessionUbId("s2", "space"))
        // Kotlin binds × before infix xor, so the expected hash is ((1000003 xor h(session)) ×
        // 1000003) xor h(adSpace).
        assertEquals((1000003 xor "s1".hashCode()) * 1000003 xor "space".hashCode(), id.hashCode())
    }

    @Test
    fun progressCountDownTimerShowsElapsedShareAndStopsTheTimer() {
        val delegate = RewardedAdDelegate()
        // The horizontal style gives the bar the 0 to 100 range that the progress check reads.
        delegate.progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
        val timer = ProgressCountDownTimer(delegate, 5000, 5000)
        // The delegate holds the timer that the finish step is expected to leave cancelled.
        delegate.progressBarTimer = timer
        timer.start()
        // A tick with 3000 ms left out of 5000 means 2000 ms have elapsed, which shows as 40
        // percent.
        shadowOf(timer).invokeTick(3000)
        assertEquals(40, delegate.progressBar.progress)
        assertEquals(10, shadowOf(timer).countDownInterval)
        shadowOf(timer).invokeFinish()
        assertTrue(shadowOf(timer).isCancelled)
    }

    @Test
    fun rewardedListenerAdapterForwardsToTheViewModels() {
        val delegate = RewardedAdDelegate()
        val adapter = RewardedListenerAdapter(delegate)
        adapter.onAdStarted()
        adapter.onAdImpressed()
        adapter.onAdReward()
        adapter.onAdError()
        adapter.onAdClosed()
        // Start, impression, reward and error reach the rewarded view model in call order, while
        // closing goes to the interstitial base view model instead.
        assertEquals(listOf("started", "impressed", "rewarded", "error"), delegate.rewardedAdViewModel.events)
        assertTrue(delegate.interstitialAdBaseViewModel.closed)
    }
}
