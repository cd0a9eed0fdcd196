/*
 * Runs the full MainActivity start against local AppServer and AdsServer instances and checks the
 * ad and casting parts that the start wires up. The servers' base URLs reach the app through
 * system properties, which must be set before the activity is built. The start then waits until
 * the sidebar's channel is known. The shared waitFor helper drives Robolectric's main looper while
 * real background threads finish. Each test then checks one piece: the Applovin banner, the cast
 * player or the SocDem request.
 */
package alnera.ru.ctv

import adsserver.AdsServer
import alnera.ru.api.AppApi
import alnera.ru.ctv.Cast.CastLegacy
import alnera.ru.ctv.ui.fragments.viewmodels.SidebarViewModel
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import appserver.AppServer
import com.applovin.mediation.ads.MaxAdView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.alnera.vitrinaevents.TechAnalytics
import tv.alnera.vitrinaevents.vitrinaAnalytics.data.vitrinaData.VitrinaEnum

/** The ads and casting that the start joins, against the replacement app and ads servers: banners, casting and SocDem. */
@RunWith(RobolectricTestRunner::class)
class ChannelAdsTest {
    /**
     * Both servers start when the test instance is built, so every test method gets fresh servers,
     * and stop() shuts them down.
     */
    private val appServer = AppServer().start()
    private val adsServer = AdsServer().start()
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        // The app reads these properties while it builds, so setting them after the activity
        // exists would send its requests elsewhere.
        System.setProperty(AppApi.BASE_URL_SETTING, appServer.baseUrl)
        System.setProperty(MainActivity.ADS_SERVER_SETTING, adsServer.baseUrl)
        // Clears events left by earlier tests, so the SocDem check sees only this start's
        // requests.
        TechAnalytics.events.clear()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val channel = ViewModelProvider(activity, activity.viewModelFactory)[SidebarViewModel::class.java].channel
        // Nothing ad-related is checked until the sidebar has a current channel, which shows that
        // the config and the playlist have loaded.
        waitFor { channel.value != null }
    }

    @After
    fun stop() {
        // Clears the properties so a later test class does not inherit servers that are already
        // stopped.
        System.clearProperty(AppApi.BASE_URL_SETTING)
        System.clearProperty(MainActivity.ADS_SERVER_SETTING)
        appServer.stop()
        adsServer.stop()
    }

    /**
     * Polls for up to 10 seconds. It sleeps 50 ms between checks so background threads can
     * progress, then idles the main looper so any results they posted get handled. The final
     * assertTrue fails the test if the deadline passes first.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        shadowOf(Looper.getMainLooper()).idle()
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(condition())
    }

    @Test
    fun theConfigsBannerBlockLoadsThroughApplovin() {
        val manager = activity.bannersManager
        waitFor { manager.loadedBanners.isNotEmpty() }
        // The config's one banner block yields one MaxAdView, whose ad unit id is the block's
        // value.
        assertEquals(listOf("http://127.0.0.1/banner4.png"), manager.banners.map { (it.getView() as MaxAdView).adUnitId })
        // Every banner that was built has also loaded, in the same order.
        assertEquals(manager.banners, manager.loadedBanners)
    }

    @Test
    fun aCastSessionPlaysTheCurrentChannel() {
        val castPlayer = CastLegacy.getCastPlayer(activity.castLegacy)
        // Simulates a cast session becoming available. The cast player must then load the current
        // channel's stream (channel 1) and prepare it.
        castPlayer.sessionAvailabilityListener.onCastSessionAvailable()
        assertEquals("http://127.0.0.1/live/1.m3u8", castPlayer.mediaItem.localConfiguration!!.uri.toString())
        assertTrue(castPlayer.prepared)
    }

    @Test
    fun theChannelReachesSocDem() {
        val socDem = activity.adsRepositoryManager.socDemRepository
        // getSocDem is a suspend call, so runBlocking bridges it into the polled condition.
        waitFor { runBlocking { socDem.getSocDem(1) } != null }
        assertEquals("viewer-1", runBlocking { socDem.getSocDem(1) }!!.mhVtrId)
        // TechAnalytics.events is locked while it is read, because background threads may still be
        // adding events.
        val asked = synchronized(TechAnalytics.events) { TechAnalytics.events.filter { it.vitrinaEnum == VitrinaEnum.SOC_DEM_REQUEST }.map { it.url } }
        // The request must go to the ads server's socdem path for channel1, carrying the analytics
        // uid and application id as query parameters.
        assertTrue(asked.contains("${adsServer.baseUrl}/socdem/channel1?mh_vtr_id=${TechAnalytics.uid}&application_id=${TechAnalytics.applicationId}"))
    }
}
