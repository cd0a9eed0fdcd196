/*
 * Checks that the subscription QR screen schedules a purchases request every AUTO_REQUEST_DELAY_MS
 * while it is shown and drops it on pause. It also checks that TaskDispatcher kind 27 fails a
 * CountdownGuard that has no count left.
 */
package valvovia.runnables

import alnera.ru.ctv.Billing.ui.GeneratingSubscriptionQrFragment
import android.os.SystemClock
import alnera.ru.ctv.MainActivity
import alnera.ru.ctv.R
import alnera.ru.ctv.Menu.MenuClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import valvovia.ng.CountdownGuard
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TaskDispatcherTest {
    @Test
    fun theQrScreenAsksForThePurchasesUntilItLeaves() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val looper = ShadowLooper.shadowMainLooper()
        looper.idle()
        // the video and its one-second timer aside, the screen's request is what is scheduled next
        controller.get().supportFragmentManager.run { beginTransaction().remove(findFragmentById(R.id.video_container)!!).commitNow() }
        val fragment = GeneratingSubscriptionQrFragment()
        MenuClass.open(controller.get(), fragment)
        // Pending transactions run now, so the fragment is added before the looper is drained.
        controller.get().supportFragmentManager.executePendingTransactions()
        looper.idle()
        val delay = GeneratingSubscriptionQrFragment.AUTO_REQUEST_DELAY_MS
        // The next task on the main looper is the request, exactly one delay from now.
        assertEquals(SystemClock.uptimeMillis() + delay, looper.nextScheduledTaskTime.toMillis())
        looper.idleFor(Duration.ofMillis(delay))
        // the billing service answers unpaid: the screen stays and asks again a delay later
        assertTrue(fragment.purchases.isEmpty() && fragment.isAdded)
        assertEquals(SystemClock.uptimeMillis() + delay, looper.nextScheduledTaskTime.toMillis())
        controller.pause()
        // what stays scheduled is not the screen's request
        assertTrue(looper.nextScheduledTaskTime.toMillis().let { it == 0L || it > SystemClock.uptimeMillis() + delay })
    }

    @Test
    fun aCountdownRunOnceTooOftenFails() {
        val guard = CountdownGuard(0)
        TaskDispatcher(guard, 27).run()
        // Starting from 0, the first run already fails the source's task with
        // IllegalStateException.
        assertTrue(guard.source.task.exception is IllegalStateException)
        TaskDispatcher(guard, 27).run()
        // A second run still goes through and leaves remaining at -1.
        assertEquals(-1L, guard.remaining)
    }
}
