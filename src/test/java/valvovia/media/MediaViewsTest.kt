/*
 * Covers the caption controllers driven by the shadowed CaptioningManager, the MediaControlView
 * overflow animation, the VideoView host, dismissing a dialog, FloatLayoutParams, TypeIndexUtils,
 * the BeepManager player lifecycle and CastLegacy. Caption changes and beep completion arrive
 * through posted work, so those tests idle or advance the main looper before asserting.
 */
package valvovia.media

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.media.MediaPlayer
import android.os.Looper
import android.provider.Settings
import android.view.ViewGroup
import android.view.accessibility.CaptioningManager
import androidx.media2.widget.MediaControlView
import androidx.media2.widget.VideoView
import alnera.ru.ctv.Cast.CastLegacy
import alnera.ru.ctv.Cast.CastPlayerListener
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ext.cast.CastPlayer
import com.google.zxing.client.android.BeepManager
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.util.Locale

/** Caption settings, the control view's overflow, video holders, dialogs, beeps and casting. */
@RunWith(RobolectricTestRunner::class)
class MediaViewsTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Shadow of the app's CaptioningManager. Settings changed through it reach the listeners the
     * controllers register.
     */
    private val captioning = shadowOf(context.getSystemService(CaptioningManager::class.java))

    @Test
    fun captionStyleAndFontScaleReachTheLayout() {
        val seen = mutableListOf<Any>()
        val controller = CaptioningController(context, object : CaptioningCallback {
            override fun setFontScale(fontScale: Float) { seen += fontScale }
            override fun setStyle(captionStyleWrapper: CaptionStyleWrapper) { seen += captionStyleWrapper }
        })
        // Cleared after construction so that only the changes made below are counted, at fixed
        // positions.
        seen.clear()
        captioning.setFontScale(1.5f)
        captioning.setUserStyle(0xFFFFFF00.toInt(), 0xFF000000.toInt(), 0, 0, 0, null)
        shadowOf(Looper.getMainLooper()).idle()
        // The font scale arrives first, then the style.
        assertEquals(1.5f, seen[0])
        // The callback gets the controller's own captionStyle object, not a copy.
        assertSame(controller.captionStyle, seen[1])
        // The foreground color passed to setUserStyle can be read back from that style.
        assertEquals(0xFFFFFF00.toInt(), controller.captionStyle.foregroundColor)
    }

    @Test
    fun captionTrackFollowsEnabledAndLocale() {
        val tracks = CaptionTrackController(context, listOf(Locale.ENGLISH, Locale.GERMAN))
        // No track is selected while captions are disabled.
        assertNull(tracks.selectedTrack)
        captioning.setLocale(Locale.GERMAN)
        captioning.setEnabled(true)
        shadowOf(Looper.getMainLooper()).idle()
        // Once captions are enabled with German as the locale, the German track is picked from the
        // two offered.
        assertEquals(Locale.GERMAN, tracks.selectedTrack)
    }

    @Test
    fun overflowFadesInStepByStep() {
        val view = MediaControlView(context, null)
        // The animator is driven by hand: at fraction 0.5 the overflow alpha is 0.5, and end()
        // leaves it at 1.
        val animator = view.showOverflow(true)
        animator.setCurrentFraction(0.5f)
        assertEquals(0.5f, view.overflowButtons.alpha)
        animator.end()
        assertEquals(1f, view.overflowButtons.alpha)
    }

    @Test
    fun videoViewIsHeldByItsHost() {
        val view = VideoView(context, null)
        // The view's host is a VideoViewHolder that points back to the same VideoView.
        assertSame(view, (view.host as VideoViewHolder).videoView)
    }

    @Test
    fun dismissClosesTheDialog() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val dialog = AlertDialog.Builder(activity).setMessage("m").show()
        // The neutral button value is passed in, and the dialog is no longer showing afterwards.
        DismissClickListener().onClick(dialog, DialogInterface.BUTTON_NEUTRAL)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun floatParamsFillTheParent() {
        val params = FloatLayoutParams(0.1f, 0.2f, 0.5f, 0.25f)
        // Width is MATCH_PARENT whatever percentages are given; the four values are kept as given.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.width)
        assertEquals(listOf(0.1f, 0.2f, 0.5f, 0.25f), listOf(params.percentX, params.percentY, params.percentWidth, params.percentHeight))
    }

    @Test
    fun typeIndexUtilsCopyAndCheck() {
        // copyPrefix(3) gives 1, 2, 3; decrementNonZero(5) gives 4.
        assertArrayEquals(intArrayOf(1, 2, 3), TypeIndexUtils.copyPrefix(3))
        assertEquals(4, TypeIndexUtils.decrementNonZero(5))
        // Zero makes decrementNonZero throw NullPointerException, and a non-null argument makes
        // requireNull throw ClassCastException.
        assertThrows(NullPointerException::class.java) { TypeIndexUtils.decrementNonZero(0) }
        assertThrows(ClassCastException::class.java) { TypeIndexUtils.requireNull("x") }
    }

    private fun beep(): MediaPlayer {
        // Registers a 200 ms clip for the default notification sound so that the shadow player can
        // prepare, play and complete.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Settings.System.DEFAULT_NOTIFICATION_URI), ShadowMediaPlayer.MediaInfo(200, 0))
        return BeepManager(context).playBeepSound()
    }

    @Test
    fun beepReleasesItsPlayerWhenDone() {
        val player = beep()
        assertTrue(player.isPlaying)
        // Advancing 300 ms passes the 200 ms clip end, so completion runs and the player ends in
        // END.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
    }

    @Test
    fun beepErrorIsHandledAndReleases() {
        val player = beep()
        // A reported error also leaves the player in END.
        shadowOf(player).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0)
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
    }

    @Test
    fun castSessionLoadsTheItemThenListens() {
        val castPlayer = CastPlayer()
        val cast = CastLegacy(castPlayer)
        cast.setMediaItem(MediaItem.fromUri("https://example.invalid/live.m3u8"))
        // The item set before a session exists is loaded once the session is available. The player
        // is then prepared, and exactly one CastPlayerListener is added.
        castPlayer.sessionAvailabilityListener.onCastSessionAvailable()
        assertEquals("https://example.invalid/live.m3u8", castPlayer.mediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(castPlayer.prepared)
        assertTrue(castPlayer.listeners.single() is CastPlayerListener)
    }
}
