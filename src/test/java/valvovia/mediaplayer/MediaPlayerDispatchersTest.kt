/*
 * Checks that the prepared, completion and error dispatchers hand a MediaPlayer's reports to the
 * player that owns them, both through the real midroll stub and by calling the dispatchers
 * directly.
 */
package valvovia.mediaplayer

import alnera.ru.ctv.MainActivity
import android.media.MediaPlayer
import nsk.ads.sdk.library.adsmanagment.data.vast.EasyVideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The media player dispatchers route a player's prepared, completion and error reports to their owner. */
@RunWith(RobolectricTestRunner::class)
class MediaPlayerDispatchersTest {

    @Test
    fun midrollStubPlayerGetsItsMediaPlayersReports() {
        // The stub comes from a fully set-up activity, and the reports reach it, so its
        // MediaPlayer already carries the dispatchers as listeners.
        val stub = Robolectric.buildActivity(MainActivity::class.java).setup().get().midRollManager.imaManager.stubPlayer
        val player = shadowOf(stub.mediaPlayer)
        player.invokePreparedListener()
        player.invokeCompletionListener()
        player.invokeErrorListener(MediaPlayer.MEDIA_ERROR_SERVER_DIED, 0)
        assertTrue(stub.prepared)
        assertTrue(stub.completed)
        assertEquals(MediaPlayer.MEDIA_ERROR_SERVER_DIED, stub.lastErrorWhat)
    }

    @Test
    fun preparedCodesAreOneBelowCompletionAndErrorCodes() {
        val easy = EasyVideoPlayer(Robolectric.buildActivity(MainActivity::class.java).get())
        val mediaPlayer = MediaPlayer()
        // Kind 1 is the prepared dispatch, while kind 2 serves both completion and error, and
        // onError returning true marks the error as handled.
        PreparedDispatcher(easy, 1).onPrepared(mediaPlayer)
        CompletionDispatcher(easy, 2).onCompletion(mediaPlayer)
        assertTrue(ErrorDispatcher(easy, 2).onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0))
        assertTrue(easy.prepared && easy.completed)
        assertEquals(MediaPlayer.MEDIA_ERROR_UNKNOWN, easy.lastErrorWhat)
    }
}
