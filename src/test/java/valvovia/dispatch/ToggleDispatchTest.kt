package valvovia.dispatch

import alnera.ru.api.AppApi
import alnera.ru.ctv.MainActivity
import alnera.ru.ctv.R
import alnera.ru.ctv.ui.fragments.sidebar.SidebarFragment
import alnera.ru.ctv.ui.player.controls.MobilePlayerControls
import alnera.ru.domain.models.config.AdsData
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import appserver.AppServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valvovia.callbacks2.BooleanActionTask
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * Toggles that reach their screens through SwitchDispatchFunction and BooleanActionTask, and the sidebar's banners
 * collected through EmitDispatcher, from the start.
 */
@RunWith(RobolectricTestRunner::class)
class ToggleDispatchTest {
    private lateinit var server: AppServer
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        server = AppServer().start()
        System.setProperty(AppApi.BASE_URL_SETTING, server.baseUrl)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun stop() {
        System.clearProperty(AppApi.BASE_URL_SETTING)
        server.stop()
    }

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(condition())
    }

    @Test
    fun playerControlsShowAndHideAsTheActivityAsks() {
        val controls = (activity.playerControls as MobilePlayerControls).view
        assertEquals(View.GONE, controls.visibility)
        activity.controlsVisible.value = true
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, controls.visibility)
        activity.controlsVisible.value = false
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, controls.visibility)
    }

    @Test
    fun channelListSelectsTheChannelWatched() {
        activity.domain.presetsRepository.setLastChannelId("2")
        activity.requireViewById<View>(R.id.sidebar_channels).performClick()
        await { activity.findViewById<RecyclerView>(R.id.channels_list)?.childCount == 3 }
        val list = activity.requireViewById<RecyclerView>(R.id.channels_list)
        assertEquals(listOf(false, true, false), (0 until 3).map { list.getChildAt(it).isSelected })
    }

    @Test
    fun sidebarBannerFollowsTheBannersFlow() {
        val banner = activity.requireViewById<View>(R.id.sidebar_banner)
        await { banner.visibility == View.VISIBLE }
        val sidebar = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as SidebarFragment
        sidebar.viewModel.setBannersEnabled(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, banner.visibility)
        sidebar.viewModel.setBannersEnabled(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, banner.visibility)
    }

    @Test
    fun kidsModeIsOnOfferWhenThePlaylistHasKidsChannels() {
        // the playlist loads in the background: its kids channel comes with it
        assertTrue(activity.domain.kidsModeUseCase.get().filter { it }.timeout(10, TimeUnit.SECONDS).blockingFirst())
    }

    @Test
    fun playingChannelStartsItsMidrollAtThePatternsTime() {
        // the start opens channel 1, whose midroll pattern in the config is 600 s and 1800 s
        await { activity.midrollAdsManager.channelId == "1" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(599))
        assertNull(activity.midRollManager.vastManager)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNotNull(activity.midRollManager.vastManager)
    }

    @Test
    fun stoppedChannelStartsNoMidroll() {
        val data = activity.domain.midrollDataManager
        data.allMidrolls = arrayListOf(AdsData(id = 1, type = "midroll", url = "placement"))
        data.midrollPattern = mapOf("12" to listOf(300L))
        activity.midrollAdsManager.channelId = "12"
        BooleanActionTask(activity.midrollAdsManager, true, 23).run()
        BooleanActionTask(activity.midrollAdsManager, false, 23).run()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(301))
        assertNull(activity.midRollManager.vastManager)
    }

    @Test
    fun nullElementOfASequenceIsRefused() {
        val error = runCatching { SwitchDispatchFunction(sequenceOf(1), 99).invoke(null) }.exceptionOrNull()
        assertTrue(error is IllegalArgumentException && error.message!!.startsWith("null element found in "))
    }
}
