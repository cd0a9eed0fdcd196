/*
 * An IMA midroll is started on the app's MainActivity under Robolectric, and the tests then call
 * the first and second VAST ads managers' listeners by hand. They check the slot manager's flags,
 * scheduled stub time, tracked events and finished blocks. JUnit makes a new instance for each
 * test, so these fields give every test a freshly started midroll. Delayed runnables fire only
 * when a test idles the main looper.
 */
package valvovia.vastlisteners

import ad.config.AdConfig
import alnera.ru.ctv.MainActivity
import android.media.MediaPlayer
import com.google.ads.interactivemedia.v3.api.Ad
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import nsk.ads.sdk.library.adsmanagment.ads.adsmanagers.midroll.stub.StubPlayer
import nsk.ads.sdk.library.adsmanagment.ads.adsmanagers.pauseroll.PauseRollVastManager
import nsk.ads.sdk.library.configurator.NskConfiguration
import nsk.ads.sdk.library.configurator.enums.TrackerEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import valvovia.ads.BufferingUpdateListener
import java.util.concurrent.TimeUnit

/** The VAST SDK's IMA midroll that the midroll slot starts for IMA placements: its runnable and listeners. */
@RunWith(RobolectricTestRunner::class)
class VastListenersTest {

    private val midRoll = Robolectric.buildActivity(MainActivity::class.java).setup().get().midRollManager
    private val manager = midRoll.imaManager.also {
        midRoll.start(60000, AdConfig("mid", "news", 1, isIma = true), emptyList())
        // Posted start-up work runs here, so the first VAST ads manager exists when the next field
        // reads it.
        ShadowLooper.idleMainLooper()
    }
    private val first = manager.firstVastAdsManager!!
    private val ad = object : Ad { override fun getAdId() = "ad-7" }
    private val error = object : AdErrorEvent { override fun getMessage() = "bad vast" }

    @Test
    fun resumedAdSchedulesStubsForTheTimeLeftThroughTheRunnable() {
        first.adDuration = 14600.0
        first.eventListener!!.onAdContentPauseRequested(60000.9)
        assertTrue(manager.isAdsLoaded)
        // Set by hand so that the resume below finds the first VAST play manager ready.
        manager.firstVastPlayManagerReady = true
        first.eventListener!!.onAdResumed(true, false)
        assertTrue(first.adsNowPlaying)
        // 60000 ms in all, less the few ms since the pause, less the ad rounded to 15000 ms
        assertEquals(45000.0, manager.scheduledStubsMillis.toDouble(), 500.0)
        // The runnable is due about 45 s after the resume, so 44 s leaves it unrun and one more
        // second passes its due time.
        ShadowLooper.idleMainLooper(44, TimeUnit.SECONDS)
        assertEquals(0, manager.scheduledTaskRuns)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(1, manager.scheduledTaskRuns)

        // Once ads are no longer allowed, a resume drops the first VAST ads manager.
        manager.adsIsNowAllow = false
        first.eventListener!!.onAdResumed(true, false)
        assertNull(manager.firstVastAdsManager)
    }

    @Test
    fun startedAdTracksCreativeOrStubStartAndContentEndOnce() {
        // The sent events are shared by all tests, so they are cleared first.
        NskConfiguration.sentEvents.clear()
        first.eventListener!!.onAdStarted(true, false, ad)
        first.eventListener!!.onAdStarted(true, false, ad)
        // Two starts give three events because CONTENT_END is tracked only on the first start.
        assertEquals(listOf(TrackerEnum.CLIENT_CREATIVE_START, TrackerEnum.CONTENT_END, TrackerEnum.CLIENT_CREATIVE_START), NskConfiguration.sentEvents)
        assertTrue(manager.isBlockPlaying)

        // Block id -111 marks a stub block, so a start then tracks CLIENT_STUB_START with the
        // current media URL.
        manager.blockId = -111
        manager.firstCurrentMediaUrl = "orbit.mp4"
        first.eventListener!!.onAdStarted(true, false, ad)
        first.eventListener!!.onMidpoint(true, false, ad)
        // The midpoint adds no later event, so the stub start stays last.
        assertEquals(TrackerEnum.CLIENT_STUB_START, NskConfiguration.sentEvents.last())
        assertEquals("orbit.mp4", NskConfiguration.sentParams.last().mediaUrl)

        first.eventListener!!.onAdSkipped(true, false, ad)
        assertEquals(TrackerEnum.CLIENT_AD_BLOCK_SKIP, NskConfiguration.sentEvents.last())
        // A skip tracks the block skip and finishes the block once.
        assertEquals(1, manager.finishedBlocks)
    }

    @Test
    fun errorListenerRoutesByManagerTypeAndStubBlock() {
        first.errorListener!!.onVastError(error, true)
        assertSame(error, manager.lastError)
        // An error on the first manager is kept as the last error and is not treated as a stub
        // error.
        assertFalse(manager.stubError)

        manager.blockId = -111
        // In a stub block, an error on the second manager sets the stub error and finishes the
        // block.
        manager.secondVastAdsManager!!.errorListener!!.onVastError(error, false)
        assertTrue(manager.stubError)
        assertEquals(1, manager.finishedBlocks)

        // The pauseroll manager's first manager reports errors to its own last error in the same
        // way.
        val pauseRoll = PauseRollVastManager().apply { loadAds() }
        pauseRoll.firstVastAdsManager.errorListener.onVastError(error, true)
        assertSame(error, pauseRoll.lastError)
    }

    @Test
    fun stubPlayerBufferingReachesTheSdk() {
        // Buffering percent from the stub player's media player has to reach the SDK's StubPlayer
        // unchanged.
        BufferingUpdateListener().onBufferingUpdate(manager.stubPlayer.mediaPlayer, 42)
        assertEquals(42, StubPlayer.lastBufferingPercent)
    }
}
