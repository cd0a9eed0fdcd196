/*
 * Drives the midroll manager of a Robolectric-built MainActivity. Each test calls start with a
 * length in ms, an AdConfig and stub links, then advances the main looper. It checks the VAST
 * views, the stub player, the tracked events and the container after a skip, after a click when
 * the next ad does not fit, and for an empty list.
 */
package ad.midroll

import ad.config.AdConfig
import ad.tracking.Tracker
import alnera.ru.ctv.MainActivity
import android.view.View
import dat.sdk.library.configurator.enums.TrackerEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The midroll that MainActivity's ads module starts, run by the VAST SDK stand-in's players. */
@RunWith(RobolectricTestRunner::class)
class MidrollVastManagerTest {

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val midRoll = activity.midRollManager

    @Test
    fun playsTheAdListThroughVastAndStubPlayersToItsEnd() {
        // Cleared so that the exact event list checked below holds only the events of this run.
        Tracker.tracked.clear()
        midRoll.start(60000, AdConfig("mid", "news", 2), listOf("stub.mp4"))
        val manager = midRoll.vastManager!!
        assertTrue(manager.firstVastView!!.player.isPlaying)
        // The creative name carries the length in seconds: the 60000 passed to start appears as
        // duration=60.
        assertTrue(manager.firstVastView!!.creativeName.contains("index=0&duration=60"))
        // while the midroll plays, the app knows an ad plays (the sidebar's banner hides)
        assertTrue(activity.adsManager.isAdPlaying)

        // a skip with time left and more ads to come sets the stub player on the remaining time
        manager.firstVastView!!.player.adListener!!.onAdSkipped()
        assertTrue(manager.stubPlayer!!.isStubShown)
        assertEquals(60000L, manager.stubPlayer!!.duration)

        // Fifteen seconds of main-looper time let the stub's scheduled work run and move play on
        // to the second VAST view.
        ShadowLooper.idleMainLooper(15, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(listOf(TrackerEnum.CLIENT_AD_BLOCK_START, TrackerEnum.CONTENT_END), Tracker.tracked)
        assertEquals(1, manager.adIndex)
        assertTrue(manager.secondVastView!!.player.isPlaying)
        assertTrue(manager.adListEnded)

        // Another 15 s ends the second ad and the whole midroll, after which firstShowPending is
        // true.
        ShadowLooper.idleMainLooper(15, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals("finished", midRoll.currentStateName)
        assertFalse(activity.adsManager.isAdPlaying)
        assertEquals(View.GONE, midRoll.container.visibility)
        assertEquals(0, midRoll.container.childCount)
        assertFalse(manager.stubPlayer!!.isAllowPlayStubs)
        assertTrue(manager.firstShowPending)
    }

    @Test
    fun adListenerClosesThroughTheStubWhenTheNextAdDoesNotFit() {
        midRoll.start(10000, AdConfig("mid", "news", 1), listOf("stub.mp4"))
        val manager = midRoll.vastManager!!
        // With a 10000 ms midroll, isAllowTime is false for a next ad of 15, so the click takes
        // the closing path through the stub.
        assertEquals(15L, manager.nextAdDuration)
        assertFalse(manager.isAllowTime())

        manager.firstVastView!!.player.adListener!!.onAdClicked()
        assertEquals(View.GONE, manager.firstVastView!!.visibility)
        assertFalse(manager.stubPlayer!!.isFinished)
        // The stub finishes in a posted main-looper task, so it stays unfinished until the looper
        // idles.
        ShadowLooper.idleMainLooper()
        assertTrue(manager.stubPlayer!!.isFinished)
        assertEquals("finished", midRoll.currentStateName)
        assertEquals(View.GONE, midRoll.container.visibility)
    }

    @Test
    fun aPlacementWithNoAdsClosesAtOnce() {
        midRoll.start(60000, AdConfig("mid", "news", 0), emptyList())
        ShadowLooper.idleMainLooper()
        assertEquals("finished", midRoll.currentStateName)
        assertEquals(View.GONE, midRoll.container.visibility)
    }
}
