package valvovia.jo

import alnera.ru.ctv.Billing.ui.GeneratingSubscriptionQrFragment
import android.os.SystemClock
import androidx.fragment.app.FragmentActivity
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
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val fragment = GeneratingSubscriptionQrFragment()
        controller.get().supportFragmentManager.beginTransaction().add(fragment, "qr").commitNow()
        val looper = ShadowLooper.shadowMainLooper()
        val delay = GeneratingSubscriptionQrFragment.AUTO_REQUEST_DELAY_MS
        assertEquals(SystemClock.uptimeMillis() + delay, looper.nextScheduledTaskTime.toMillis())
        looper.idleFor(Duration.ofMillis(delay))
        // the billing service answers unpaid: the screen stays and asks again a delay later
        assertTrue(fragment.purchases.isEmpty() && fragment.isAdded)
        assertEquals(SystemClock.uptimeMillis() + delay, looper.nextScheduledTaskTime.toMillis())
        controller.pause()
        assertEquals(0L, looper.nextScheduledTaskTime.toMillis())
    }

    @Test
    fun aCountdownRunOnceTooOftenFails() {
        val guard = CountdownGuard(0)
        TaskDispatcher(guard, 27).run()
        assertTrue(guard.source.task.exception is IllegalStateException)
        TaskDispatcher(guard, 27).run()
        assertEquals(-1L, guard.remaining)
    }
}
