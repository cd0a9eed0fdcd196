/*
 * Builds EventDispatchRunnable instances for several targets and reads back what each target holds
 * after run. It also checks that both player libraries' first-frame events reach their listeners
 * through a main-looper handler.
 */
package valvovia.eventrunnables

import android.os.Handler
import android.os.Looper
import com.applovin.impl.z4
import com.ironsource.gl
import com.my.tracker.obfuscated.e0
import com.unity3d.mediation.LevelPlayAdError
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import androidx.media3.exoplayer.video.VideoRendererEventListener as Media3Listener
import com.google.android.exoplayer2.video.VideoRendererEventListener as Exo2Listener

/** Each type reaches the target it names with the argument and the time; 8 and up reach the thread step. */
@RunWith(RobolectricTestRunner::class)
class EventDispatchRunnableTest {
    @Test
    fun eachTypeReachesItsTarget() {
        val frames = mutableListOf<Any>()
        val handler = Handler(Looper.getMainLooper())
        // the players' first rendered frame reaches their listeners through the posted runnable (types 0 and 5)
        Exo2Listener.EventDispatcher(handler, object : Exo2Listener {
            override fun onRenderedFirstFrame(output: Any, renderTimeMs: Long) { frames += output }
        }).renderedFirstFrame("exo2 surface")
        Media3Listener.EventDispatcher(handler, object : Media3Listener {
            override fun onRenderedFirstFrame(output: Any, renderTimeMs: Long) { frames += output }
        }).renderedFirstFrame("media3 surface")
        // Both listeners run only once the main looper is idled, and they run in posting order.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("exo2 surface", "media3 surface"), frames)

        val levelPlay = gl()
        val error = LevelPlayAdError()
        // The Long and the error are expected to arrive together, under the tag "u".
        EventDispatchRunnable(levelPlay, 7L, error).run()
        assertEquals(listOf(listOf("u", 7L, error)), levelPlay.arrived)

        val tracker = e0()
        // With type 3 the string and the Long are expected under the tag "n", and the type itself
        // is not among them.
        EventDispatchRunnable(tracker, "event", 8L, 3).run()
        assertEquals(listOf(listOf("n", "event", 8L)), tracker.arrived)

        val crash = z4()
        val thread = Thread.currentThread()
        // Type 12 is 8 or more, so it takes the thread step. The target is expected to hold the
        // thread and the time.
        EventDispatchRunnable(crash, thread, 9L, 12).run()
        assertEquals(thread, crash.thread)
        assertEquals(9L, crash.time)
    }
}
