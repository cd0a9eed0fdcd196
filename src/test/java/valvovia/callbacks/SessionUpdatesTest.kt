/*
 * Connects a media2 controller to a session-side object through a short chain built from it. It
 * then sends playlist, position and buffering updates and checks both the stored values and the
 * controller callback. The callback executor runs each call inline, so heard is filled before each
 * update returns.
 */
package valvovia.callbacks

import android.support.v4.media.session.MediaSessionCompat
import androidx.media2.common.MediaItem
import androidx.media2.common.MediaMetadata
import androidx.media2.common.SessionPlayer
import androidx.media2.session.MediaController
import androidx.media2.session.e3
import androidx.media2.session.v2
import androidx.media2.session.y0
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The media2 session's updates, sent to a connected controller and heard by its callback. */
@RunWith(RobolectricTestRunner::class)
class SessionUpdatesTest {

    /**
     * Values from the controller callback, in the order they arrive.
     */
    private val heard = mutableListOf<Any?>()
    private val controller = MediaController.Builder(RuntimeEnvironment.getApplication())
        .setSessionCompatToken(MediaSessionCompat(RuntimeEnvironment.getApplication(), "test").sessionToken)
        .setControllerCallback({ it.run() }, object : MediaController.ControllerCallback() {
            override fun onPlaybackSpeedChanged(c: MediaController, speed: Float) { heard += speed }
            override fun onBufferingStateChanged(c: MediaController, item: MediaItem, state: Int) { heard.add(listOf(item.mediaId, state)) }
            override fun onCurrentMediaItemChanged(c: MediaController, item: MediaItem?) { heard += item?.mediaId }
            override fun onPlaylistMetadataChanged(c: MediaController, metadata: MediaMetadata?) { heard += metadata?.mediaId }
        }).build()
    /**
     * Holds the values the tests read back after each update.
     */
    private val impl = y0(controller)
    /**
     * Connected at construction, so each test starts with a live link and an empty heard list.
     */
    private val session = e3().apply { connect(v2(impl)) }
    /**
     * Three items whose media ids are a, b and c.
     */
    private val items = listOf("a", "b", "c").map { MediaItem.Builder().setMetadata(MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_MEDIA_ID, it).build()).build() }

    @Test
    fun metadataReachesTheController() {
        // Only the playlist metadata callback fires here, with the list's id.
        session.setPlaylist(items, MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_MEDIA_ID, "list").build())
        assertEquals("list", impl.playlistMetadata.mediaId)
        assertEquals(listOf<Any?>("list"), heard)
    }

    @Test
    fun playlistIndexCarriesTheNeighbours() {
        session.setPlaylist(items, null)
        session.skipToPlaylistItem(2)
        assertSame(items[2], impl.currentMediaItem)
        // At index 2 of three items the previous index is 1 and the next is -1, since nothing
        // follows the last item.
        assertEquals(listOf(2, 1, -1), listOf(impl.currentMediaItemIndex, impl.previousMediaItemIndex, impl.nextMediaItemIndex))
        assertEquals("c", heard.last())
    }

    @Test
    fun playbackPositionIsStoredAndSpeedHeard() {
        session.updatePlaybackPosition(1000, 5000, 2f)
        // The three arguments land in q, r and s, in order.
        assertEquals(listOf(1000L, 5000L, 2f), listOf(impl.q, impl.r, impl.s))
        assertEquals(listOf<Any?>(2f), heard)
    }

    @Test
    fun bufferingStateNeedsAnItem() {
        session.updateBufferingState(SessionPlayer.BUFFERING_STATE_COMPLETE, 9000, 1000, 5000)
        // With no current item the update is dropped, so x stays 0.
        assertEquals(0, impl.x)
        session.setPlaylist(items, null)
        session.skipToPlaylistItem(0)
        // Drops the callbacks caused by setting the playlist and skipping.
        heard.clear()
        session.updateBufferingState(SessionPlayer.BUFFERING_STATE_COMPLETE, 9000, 1000, 5000)
        // Now the state and the three numbers are stored; q and r hold the last two, the same
        // fields a position update writes.
        assertEquals(listOf(SessionPlayer.BUFFERING_STATE_COMPLETE, 9000L, 1000L, 5000L), listOf(impl.x, impl.y, impl.q, impl.r))
        assertEquals(listOf<Any?>(listOf("a", SessionPlayer.BUFFERING_STATE_COMPLETE)), heard)
    }
}
