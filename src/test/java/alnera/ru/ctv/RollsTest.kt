package alnera.ru.ctv

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rolls around the video, as MainActivity opens them: preroll before a channel plays, pause-roll on pause, postroll on leaving a channel. */
@RunWith(RobolectricTestRunner::class)
class RollsTest : WithMainActivity() {
    private val ads get() = activity.mainAdsManager
    private val playing get() = activity.player.exoPlayer.playWhenReady

    private fun key(code: Int) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        idle()
    }

    private fun pick(index: Int) {
        click(R.id.sidebar_channels)
        await { activity.findViewById<ViewGroup>(R.id.channels_list)?.childCount == 3 }
        activity.requireViewById<ViewGroup>(R.id.channels_list).getChildAt(index).performClick()
        idle()
    }

    @Test
    fun theStartsChannelPlaysOnceItsTargetPrerollCloses() {
        // channel 1 has its own ads pattern: the config's target preroll
        await { ads.currentDataSlot == "preroll" }
        assertEquals(listOf(1), activity.domain.adsDataManager.targetPrerollList.map { it.id })
        assertEquals("http://127.0.0.1/live/1.m3u8", activity.player.mediaUri.toString())
        assertEquals(View.VISIBLE, ads.preRollManager!!.container.visibility)
        assertFalse(playing)
        // play while the preroll shows changes nothing
        key(KeyEvent.KEYCODE_MEDIA_PLAY)
        assertFalse(playing)
        assertEquals(View.VISIBLE, ads.preRollManager!!.container.visibility)
        ads.preRollManager!!.closeButton.performClick()
        assertEquals(View.GONE, ads.preRollManager!!.container.visibility)
        assertTrue(playing)
    }

    @Test
    fun pauseOpensThePauseRollAndPlayResumes() {
        activity.closePreroll()
        key(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
        assertFalse(playing)
        assertEquals("pauseroll", ads.currentDataSlot)
        // its close button gives the screen back; the video stays paused until play
        ads.pauseRollManager.closeButton.performClick()
        assertEquals(View.GONE, ads.pauseRollManager.container.visibility)
        assertFalse(playing)
        key(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
        assertTrue(playing)
        key(KeyEvent.KEYCODE_MEDIA_PAUSE)
        assertEquals(View.VISIBLE, ads.pauseRollManager.container.visibility)
        key(KeyEvent.KEYCODE_MEDIA_PLAY)
        assertEquals(View.GONE, ads.pauseRollManager.container.visibility)
        assertTrue(playing)
    }

    @Test
    fun switchingShowsThePostrollThenThePrerollThenPlaysAndAChannelWithoutOnePlaysAtOnce() {
        activity.closePreroll()
        pick(1)
        assertEquals("postroll", ads.currentDataSlot)
        assertEquals("http://127.0.0.1/live/2.m3u8", activity.player.mediaUri.toString())
        assertFalse(playing)
        ads.postRollManager.closeButton.performClick()
        idle()
        // channel 2 has no ads pattern of its own: the default preroll; a click on the ad closes it too
        assertEquals("preroll", ads.currentDataSlot)
        assertFalse(playing)
        ads.preRollManager!!.container.performClick()
        assertTrue(playing)
        // paused (nothing plays to leave), a channel without prerolls plays at once, and the pause-roll goes
        activity.domain.adsDataManager.defaultAdsList = ArrayList()
        key(KeyEvent.KEYCODE_MEDIA_PAUSE)
        pick(2)
        assertEquals("http://127.0.0.1/live/3.m3u8", activity.player.mediaUri.toString())
        assertTrue(playing)
        assertEquals(View.GONE, ads.pauseRollManager.container.visibility)
        // no preroll opened after the pause-roll
        assertEquals("pauseroll", ads.currentDataSlot)
    }
}
