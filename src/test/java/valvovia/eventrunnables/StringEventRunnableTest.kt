/*
 * Checks two ways events reach their targets. The four player EventDispatcher instances post
 * decoder-initialized callbacks to a main-looper Handler, so their listeners see nothing until
 * that looper is idled. StringEventRunnable, run directly, passes a string or other value plus two
 * longs to an SDK object, and its integer kind selects which recorded call the target gets. All
 * player listeners append to one shared events list, so the final comparison also checks that the
 * posted callbacks run in the order they were posted.
 */
package valvovia.eventrunnables

import android.os.Handler
import android.os.Looper
import com.my.tracker.obfuscated.b3
import com.my.tracker.obfuscated.i2
import com.yandex.mobile.ads.impl.nf2
import com.yandex.mobile.ads.impl.uh
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import androidx.media3.exoplayer.audio.AudioRendererEventListener as Media3Audio
import androidx.media3.exoplayer.video.VideoRendererEventListener as Media3Video
import com.google.android.exoplayer2.audio.AudioRendererEventListener as Exo2Audio
import com.google.android.exoplayer2.video.VideoRendererEventListener as Exo2Video

/** The players' decoder-initialized events reach their listeners through the posted runnable; the SDK cases their targets. */
@RunWith(RobolectricTestRunner::class)
class StringEventRunnableTest {
    @Test
    fun decoderEventsAndSdkTimingsReachTheirTargets() {
        // Each entry is one callback's three arguments in order (decoder name, timestamp,
        // duration), so one list comparison covers both the values and the order across all four
        // dispatchers.
        val events = mutableListOf<List<Any>>()
        // Robolectric keeps the main looper paused, so everything posted to this handler waits in
        // its queue until the test idles it.
        val handler = Handler(Looper.getMainLooper())
        Exo2Video.EventDispatcher(handler, object : Exo2Video {
            override fun onVideoDecoderInitialized(decoderName: String, initializedTimestampMs: Long, initializationDurationMs: Long) {
                events += listOf(decoderName, initializedTimestampMs, initializationDurationMs)
            }
        }).decoderInitialized("exo2 video", 1L, 2L)
        Media3Video.EventDispatcher(handler, object : Media3Video {
            override fun onVideoDecoderInitialized(decoderName: String, initializedTimestampMs: Long, initializationDurationMs: Long) {
                events += listOf(decoderName, initializedTimestampMs, initializationDurationMs)
            }
        }).decoderInitialized("media3 video", 3L, 4L)
        Media3Audio.EventDispatcher(handler, object : Media3Audio {
            override fun onAudioDecoderInitialized(decoderName: String, initializedTimestampMs: Long, initializationDurationMs: Long) {
                events += listOf(decoderName, initializedTimestampMs, initializationDurationMs)
            }
        }).decoderInitialized("media3 audio", 5L, 6L)
        Exo2Audio.EventDispatcher(handler, object : Exo2Audio {
            override fun onAudioDecoderInitialized(decoderName: String, initializedTimestampMs: Long, initializationDurationMs: Long) {
                events += listOf(decoderName, initializedTimestampMs, initializationDurationMs)
            }
        }).decoderInitialized("exo2 audio", 7L, 8L)
        // An empty list here shows the dispatchers post their callbacks instead of calling the
        // listeners inline.
        assertEquals(emptyList<Any>(), events)
        // Runs every queued post in the order it was queued, which gives exo2 video, media3 video,
        // media3 audio, exo2 audio.
        ShadowLooper.idleMainLooper()
        assertEquals(
            listOf(listOf("exo2 video", 1L, 2L), listOf("media3 video", 3L, 4L), listOf("media3 audio", 5L, 6L), listOf("exo2 audio", 7L, 8L)),
            events,
        )

        val yandex = nf2.a_2()
        // Kind 1 on the nf2 target is expected to leave one arrived entry tagged "e" that holds
        // the string and both longs unchanged.
        StringEventRunnable(yandex, "name", 1, 9L, 10L).run()
        assertEquals(listOf(listOf("e", "name", 9L, 10L)), yandex.arrived)
        val yandexOther = uh.a_2()
        // Same arguments with kind 2 on a uh target; only the expected tag differs ("f"), so the
        // kind, not the arguments, picks the call.
        StringEventRunnable(yandexOther, "name", 2, 9L, 10L).run()
        assertEquals(listOf(listOf("f", "name", 9L, 10L)), yandexOther.arrived)
        val tracker = i2()
        val value = b3()
        // One i2 target takes two runs: kind 3 with a Boolean and kind 4 with a b3 instance. Its
        // arrived list keeps both entries in run order, tagged "f" and then "j".
        StringEventRunnable(tracker, true, 3, 11L, 12L).run()
        StringEventRunnable(tracker, value, 4, 13L, 14L).run()
        assertEquals(listOf(listOf("f", true, 11L, 12L), listOf("j", value, 13L, 14L)), tracker.arrived)
    }
}
