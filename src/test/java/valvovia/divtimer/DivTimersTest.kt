/*
 * Checks a DivKit timer on a Div2View attached to MainActivity's fragment container. The timer
 * writes its elapsed time into a variable every 300 ms and stops at the duration read from another
 * variable, even when that variable changes mid-run. The looper clock advances in exact
 * millisecond steps, so each tick's value can be asserted.
 */
package valvovia.divtimer

import alnera.ru.ctv.MainActivity
import alnera.ru.ctv.R
import android.os.Looper
import android.view.ViewGroup
import com.yandex.div.core.view2.Div2View
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DivTimersTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val root = Div2View(activity)
    private val container = activity.findViewById<ViewGroup>(R.id.fragment_container)!!

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun aTimerTicksAtItsIntervalAndEndsOnItsDurationEvenWhenItChanges() {
        root.setVariable("duration", 1000)
        root.addTimer("duration", 300, "value")
        // Ticks are counted from this point, since the timer is expected to start once the view is
        // attached.
        container.addView(root)
        idle(300)
        assertEquals(300L, root.getVariable("value"))
        idle(600)
        assertEquals(900L, root.getVariable("value"))
        // At 900 ms the old 1000 ms end is still ahead. Raising the duration to 2000 lets the
        // running timer reach the tick at 1200.
        root.setVariable("duration", 2000)
        idle(300)
        assertEquals(1200L, root.getVariable("value"))
        // The tick at 1800 comes 200 ms before the end, so the end follows 200 ms later.
        idle(800)
        assertEquals(2000L, root.getVariable("value"))
        // A further second adds nothing, because the timer ended at 2000.
        idle(1000)
        assertEquals(2000L, root.getVariable("value"))
    }
}
