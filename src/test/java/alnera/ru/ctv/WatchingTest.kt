/*
 * Checks that the opened channel reaches every place that records it: the player's media item, the
 * legacy cast media item, the sidebar title, the midroll schedule and the stored last channel.
 * Each test launches, waits for a media item, closes the preroll and lets the start settle. It
 * then opens a channel at start, by a list click, by a push intent or by a region change, or it
 * advances the main looper's clock to test auto-pause. Comparing everywhere() against channel()
 * makes one assertion cover all five places.
 */
package alnera.ru.ctv

import alnera.ru.api.AppApi
import alnera.ru.ctv.Cast.CastLegacy
import alnera.ru.ctv.VideoPlayer.Fragments.VideoFragment
import alnera.ru.ctv.ui.fragments.viewmodels.SettingsViewModel
import alnera.ru.domain.usecases.PushUseCase
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import appserver.AppServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.nio.file.Files
import java.time.Duration

/** Watching: the channel that opens, whichever way, plays in the video under the sidebar, against the replacement app server. */
@RunWith(RobolectricTestRunner::class)
class WatchingTest : WithAppServer() {
    /**
     * Kept for the whole test so that newIntent delivers push intents to the same running
     * activity.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()

    /**
     * Waits for the player's first media item, then closes the preroll that the start's channel
     * shows, so later assertions see the channel rather than the ad.
     */
    private fun launch(intent: Intent = Intent()) {
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        await { activity.player.exoPlayer.currentMediaItem != null }
        activity.closePreroll()
        // the start's other lookups settle
        Thread.sleep(300)
        idle()
    }

    /**
     * Finishes the activity after each test; JUnit runs this before WithAppServer's After, which
     * stops the server.
     */
    @After
    fun close() = activity.finish()

    /** The channel as the player, cast, the sidebar's title, the midroll schedule and the last viewed have it */
    private fun everywhere(): List<String?> = listOf(
        activity.player.exoPlayer.currentMediaItem?.localConfiguration?.uri.toString(),
        CastLegacy.getMediaItem(activity.castLegacy).localConfiguration?.uri.toString(),
        activity.requireViewById<TextView>(R.id.sidebar_channel).text.toString(),
        activity.midrollAdsManager.channelId,
        activity.domain.presetsRepository.getLastChannelId(),
    )

    private fun channel(id: Int, name: String) = listOf("http://127.0.0.1/live/$id.m3u8", "http://127.0.0.1/live/$id.m3u8", name, "$id", "$id")

    private fun video() = activity.supportFragmentManager.findFragmentById(R.id.video_container) as VideoFragment

    @Test
    fun theStartPlaysTheFirstChannelInTheVideoWhoseClickOpensTheMenu() {
        launch()
        assertEquals(channel(1, "First"), everywhere())
        assertTrue(activity.player.exoPlayer.playWhenReady)
        // the quality is "auto": no largest height
        assertEquals(Int.MAX_VALUE, activity.player.exoPlayer.trackSelectionParameters.maxVideoHeight)
        // Hiding the sidebar sets its menu to GONE; a click on the video fragment's view must
        // bring it back to VISIBLE.
        activity.requireViewById<View>(R.id.sidebar_hide).performClick()
        idle()
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.sidebar_menu).visibility)
        video().requireView().performClick()
        idle()
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.sidebar_menu).visibility)
    }

    @Test
    fun aChannelPickedInTheListPlaysAtTheChosenQuality() {
        launch()
        // The quality is written straight into the presets preferences with commit, so it is
        // stored before the click. The channel opened next must then cap the video height at 720.
        activity.getSharedPreferences("presets", Context.MODE_PRIVATE).edit().putString("quality", "720").commit()
        activity.requireViewById<View>(R.id.sidebar_channels).performClick()
        await { activity.findViewById<ViewGroup>(R.id.channels_list)?.childCount == 3 }
        // Row 2 of the three rows is channel 3, Cartoons.
        activity.requireViewById<ViewGroup>(R.id.channels_list).getChildAt(2).performClick()
        idle()
        assertEquals(channel(3, "Cartoons"), everywhere())
        assertEquals(720, activity.player.exoPlayer.trackSelectionParameters.maxVideoHeight)
    }

    @Test
    fun aPushAtColdStartKeepsItsChannelEverywhereAndOneWhileRunningOpensItsOwn() {
        // The push extra carries the channel id as a string; at cold start it replaces channel 1
        // as the first channel.
        launch(Intent().putExtra(PushUseCase.EXTRA_CHANNEL_ID, "3"))
        assertEquals(channel(3, "Cartoons"), everywhere())
        // newIntent hands the push to the running activity, and the test waits for the player's
        // URI to end in 2.m3u8 before comparing the other places.
        controller.newIntent(Intent().putExtra(PushUseCase.EXTRA_CHANNEL_ID, "2"))
        await { activity.player.mediaUri.toString().endsWith("2.m3u8") }
        assertEquals(channel(2, "Second"), everywhere())
        // a push for a channel that the playlist lacks changes nothing
        controller.newIntent(Intent().putExtra(PushUseCase.EXTRA_CHANNEL_ID, "99"))
        // A push that changes nothing gives no state to await, so the test sleeps and drains the
        // looper before checking that channel 2 still plays.
        Thread.sleep(300)
        idle()
        assertEquals(channel(2, "Second"), everywhere())
    }

    @Test
    fun theVideoPausesOnceTheViewerIsAwayLongerThanTheConfigsHours() {
        launch()
        // Blocks the test thread for the first value the auto-pause DAO's flow emits. It is null
        // until the start has stored the auto-pause setting.
        val stored = { runBlocking { activity.domain.database.autoPauseDao().getAutoPause().first() } }
        await { stored() != null }
        Thread.sleep(200)
        idle()
        val autoPause = stored()!!
        assertTrue(autoPause.enabled)
        val hours = Duration.ofHours(autoPause.inactivityHours)
        // idleFor advances the main looper's clock, so the hours pass at once. With 3 hours, for
        // example, the first idleFor reaches 2:59 and the key starts the count again. The second
        // 2:59 leaves playback on, and 2 more minutes pass 3:00 after the key, which pauses.
        val clock = shadowOf(Looper.getMainLooper())
        clock.idleFor(hours.minusMinutes(1))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN))
        clock.idleFor(hours.minusMinutes(1))
        // a key within the hours counts them again
        assertTrue(activity.player.exoPlayer.playWhenReady)
        clock.idleFor(Duration.ofMinutes(2))
        assertFalse(activity.player.exoPlayer.playWhenReady)
    }

    @Test
    fun anotherRegionsPlaylistOpensTheLastViewedChannelWhenItHoldsItElseItsFirst() {
        // A private copy of the stub data lets the test rewrite playlist.json without touching the
        // shared files; the copy is deleted in finally.
        val data = Files.createTempDirectory("appserver").toFile()
        File("stubs/appserver/data").copyRecursively(data)
        // A second AppServer serves the copy and the base URL property now points at it; the
        // inherited server stays up until its own After.
        val regional = AppServer(data).start()
        System.setProperty(AppApi.BASE_URL_SETTING, regional.baseUrl)
        launch()
        // Writes a two-channel playlist in one news category, with ids in the given order. Id 21
        // is named Ural One and any other id Ural Two, so ural(22, 21) puts channel 21 second.
        val ural = { first: Int, second: Int -> File(data, "playlist.json").writeText("""{"playlist": {"valid": 1893456000, "total": 2, "cacheKey": "u1", "userTimeZone": 5},
            "categories": [{"id": 1, "identifier": "news", "ruName": "Новости", "enName": "News", "sort": 1, "type": "default"}],
            "channels": [${listOf(first, second).joinToString { """{"id": $it, "name": "Ural ${if (it == 21) "One" else "Two"}", "url": "http://127.0.0.1/live/$it.m3u8", "kids": false, "categories": ["news"]}""" }}]}""") }
        // Opens settings and clicks the given row of the two-row region list. It waits until the
        // settings view model's playlist update carries the expected region code, then goes back
        // and lets the new playlist open its channel.
        val chooseRegion = { row: Int, code: Int ->
            activity.requireViewById<View>(R.id.sidebar_settings).performClick()
            await { activity.findViewById<LinearLayout>(R.id.settings_regions)?.childCount == 2 }
            activity.requireViewById<LinearLayout>(R.id.settings_regions).getChildAt(row).performClick()
            await { ViewModelProvider(activity, activity.viewModelFactory)[SettingsViewModel::class.java].playlistUpdate.value?.regionCode == code }
            activity.onBackPressedDispatcher.onBackPressed()
            Thread.sleep(300)
            idle()
        }
        try {
            // the new region's playlist lacks channel 1: its first channel opens
            ural(21, 22)
            // Row 1 is region 78 and row 0 is region 77, as the awaited codes require.
            chooseRegion(1, 78)
            assertEquals(channel(21, "Ural One"), everywhere())
            // the next region's playlist holds the last viewed channel, though not first: it stays
            ural(22, 21)
            chooseRegion(0, 77)
            assertEquals(channel(21, "Ural One"), everywhere())
        } finally {
            // Stops the second server and removes the copied data even when an assertion has
            // failed.
            regional.stop()
            data.deleteRecursively()
        }
    }
}
