/*
 * Prepares a 30-second video under Robolectric's media player shadow and checks what the VAST
 * controller sets up once it hears the video is prepared. A companion with a static resource
 * should yield a static end card and be passed, with the duration, to the listener. With no
 * companion, the end card type is none and the listener gets null.
 */
package valvovia.adcallbacks

import com.mopub.mobileads.BaseVideoViewControllerListener
import com.mopub.mobileads.EndCardType
import com.mopub.mobileads.VastCompanionAdConfig
import com.mopub.mobileads.VastResource
import com.mopub.mobileads.VastVideoViewController
import androidx.media2.player.MediaPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The prepared VAST video calibrates the viewability, volume, countdown and widgets, then reports its companion. */
@RunWith(RobolectricTestRunner::class)
class VastCompanionPrepareTest {

    private fun preparedPlayer(): MediaPlayer {
        // Registers a 30 000 ms duration for the file with no preparation delay, so prepare()
        // below finishes at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("ad.mp4"), ShadowMediaPlayer.MediaInfo(30_000, 0))
        return MediaPlayer(android.media.MediaPlayer().apply { setDataSource("ad.mp4"); prepare() })
    }

    @Test
    fun preparedVideoCalibratesTheWidgetsAndReportsItsCompanion() {
        val ready = mutableListOf<Pair<VastCompanionAdConfig?, Int>>()
        val listener = BaseVideoViewControllerListener { config, duration -> ready += config to duration }
        val companion = VastCompanionAdConfig(VastResource(VastResource.Type.STATIC_RESOURCE))
        // Volume starts at 0, so the later check shows that preparing sets it to full.
        val player = preparedPlayer().apply { setPlayerVolume(0f) }
        val controller = VastVideoViewController(player, listOf(companion), listener)

        // The runner runs each task inline, so every effect is in place when the call returns.
        controller.onVideoPrepared { it.run() }

        // The viewability session, progress bar and countdown all take the same 30 000 ms duration
        // from the player.
        assertEquals(30_000L, controller.externalViewabilitySessionManager.preparedDuration)
        assertEquals(1.0f, player.playerVolume)
        assertEquals(EndCardType.STATIC, controller.endCardType)
        assertEquals(30_000, controller.progressBarWidget.durationMillis)
        assertEquals(30_000, controller.radialCountdownWidget.remainingMillis)
        assertTrue(controller.calibrationDone)
        assertSame(companion, ready.single().first)
        assertEquals(30_000, ready.single().second)

        // A second controller on a fresh player that shares the listener, so its report is the
        // last entry in ready.
        val none = VastVideoViewController(preparedPlayer(), emptyList(), listener)
        none.onVideoPrepared { it.run() }
        assertEquals(EndCardType.NONE, none.endCardType)
        assertEquals(null, ready.last().first)
    }
}
