/*
 * Exercises toggles and flows in the running MainActivity that WithMainActivity supplies. It
 * checks player-control visibility, the selected row in the sidebar channel list, the sidebar
 * banner, the kids-mode offer and midroll timing. It also checks that SwitchDispatchFunction
 * refuses a null element. Before each check, background work is awaited or the main looper is
 * idled. Midroll tests move the looper clock in whole seconds, so a pattern entry can be shown to
 * fire only once its time is reached.
 */
package valvovia.dispatch

import alnera.ru.ctv.R
import alnera.ru.ctv.WithMainActivity
import alnera.ru.ctv.await
import alnera.ru.ctv.idle
import alnera.ru.ctv.ui.fragments.sidebar.SidebarFragment
import alnera.ru.ctv.ui.player.controls.MobilePlayerControls
import alnera.ru.domain.models.config.AdsData
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valvovia.indexedcallbacks.BooleanActionTask
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * Toggles that reach their screens through SwitchDispatchFunction and BooleanActionTask, and the sidebar's banners
 * collected through EmitDispatcher, from the start.
 */
@RunWith(RobolectricTestRunner::class)
class ToggleDispatchTest : WithMainActivity() {
    @Test
    fun playerControlsShowAndHideAsTheActivityAsks() {
        val controls = (activity.playerControls as MobilePlayerControls).view
        assertEquals(View.GONE, controls.visibility)
        // Each change to controlsVisible reaches the view only after idle() has run the pending
        // work.
        activity.controlsVisible.value = true
        idle()
        assertEquals(View.VISIBLE, controls.visibility)
        activity.controlsVisible.value = false
        idle()
        assertEquals(View.GONE, controls.visibility)
    }

    @Test
    fun channelListSelectsTheChannelWatched() {
        // the start opens channel 1 first, and stores it as the one watched
        await { activity.midrollAdsManager.channelId == "1" }
        // This is set only after the start has stored channel 1, so it is not overwritten. The
        // list is then expected to mark only the second of its three rows as selected, which is
        // the channel stored last.
        activity.domain.presetsRepository.setLastChannelId("2")
        activity.requireViewById<View>(R.id.sidebar_channels).performClick()
        await { activity.findViewById<RecyclerView>(R.id.channels_list)?.childCount == 3 }
        val list = activity.requireViewById<RecyclerView>(R.id.channels_list)
        assertEquals(listOf(false, true, false), (0 until 3).map { list.getChildAt(it).isSelected })
    }

    @Test
    fun sidebarBannerFollowsTheBannersFlow() {
        val banner = activity.requireViewById<View>(R.id.sidebar_banner)
        // Waiting for the banner to show first means the toggles below start from a known visible
        // state.
        await { banner.visibility == View.VISIBLE }
        val sidebar = shown() as SidebarFragment
        sidebar.viewModel.setBannersEnabled(false)
        idle()
        assertEquals(View.GONE, banner.visibility)
        sidebar.viewModel.setBannersEnabled(true)
        idle()
        assertEquals(View.VISIBLE, banner.visibility)
    }

    /**
     * The kids-mode flow is filtered to true values. blockingFirst throws if none arrives within
     * the 10 s timeout, so the test fails rather than hangs.
     */
    @Test
    fun kidsModeIsOnOfferWhenThePlaylistHasKidsChannels() {
        // the playlist loads in the background: its kids channel comes with it
        assertTrue(activity.domain.kidsModeUseCase.get().filter { it }.timeout(10, TimeUnit.SECONDS).blockingFirst())
    }

    @Test
    fun playingChannelStartsItsMidrollAtThePatternsTime() {
        // the start opens channel 1, whose midroll pattern in the config is 600 s and 1800 s
        await { activity.midrollAdsManager.channelId == "1" }
        // After 599 s the 600 s entry is one second away, so no VAST manager may exist yet. The
        // next second reaches it.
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
        // Kind 23 run with true and then false must leave nothing scheduled. 301 s passes channel
        // 12's only entry at 300 s, yet no VAST manager may appear.
        BooleanActionTask(activity.midrollAdsManager, true, 23).run()
        BooleanActionTask(activity.midrollAdsManager, false, 23).run()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(301))
        assertNull(activity.midRollManager.vastManager)
    }

    @Test
    fun nullElementOfASequenceIsRefused() {
        // Kind 99 must reject a null argument with an IllegalArgumentException instead of passing
        // it on.
        val error = runCatching { SwitchDispatchFunction(sequenceOf(1), 99).invoke(null) }.exceptionOrNull()
        assertTrue(error is IllegalArgumentException && error.message!!.startsWith("null element found in "))
    }
}
