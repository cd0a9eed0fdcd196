package valvovia.runnables

import ad.config.AdConfig
import alnera.ru.ctv.MainActivity
import com.google.ads.interactivemedia.v3.api.Ad
import nsk.ads.sdk.library.adsmanagment.ads.adsmanagers.midroll.MidrollVastManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The IMA midroll counts a playing block's elapsed time a second at a time, through the runnable's step. */
@RunWith(RobolectricTestRunner::class)
class MidrollElapsedTimeTest {
    @Test
    fun playingBlockCountsItsSecondsOnceAndStopsWhenSkipped() {
        val midRoll = Robolectric.buildActivity(MainActivity::class.java).setup().get().midRollManager
        val manager = midRoll.imaManager
        midRoll.start(60000, AdConfig("mid", "news", 1, isIma = true), emptyList())
        ShadowLooper.idleMainLooper()
        val listener = manager.firstVastAdsManager!!.eventListener!!
        val ad = object : Ad { override fun getAdId() = "ad-3" }

        listener.onAdStarted(true, false, ad)
        // a second start in the same block starts no second count
        listener.onAdStarted(true, false, ad)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(3000L, MidrollVastManager.getElapsedTime(manager))

        listener.onAdSkipped(true, false, ad)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(3000L, MidrollVastManager.getElapsedTime(manager))
    }
}
