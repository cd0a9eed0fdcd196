/*
 * Runs PairTaskRunnable directly with an object pair and a kind number. For kinds 17, 1 and 20 the
 * first object receives the second, and kind 99 hands an attribution to a listener. The first
 * check goes through a coroutine delay rather than a direct run.
 */
package valvovia.inmobi

import com.google.firebase.inject.Provider
import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.rc
import com.inmobi.sdk.SdkInitializationListener
import com.my.tracker.MyTracker
import com.my.tracker.MyTrackerAttribution
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import valvovia.components.ProviderSlot

/** Each kind hands its second object to the first; unlisted kinds hand an attribution to its listener. */
class PairTaskRunnableTest {
    @Test
    fun eachKindReachesItsTarget() {
        // a delay on an Rx scheduler resumes through kind 15
        val done = runBlocking { withContext(Schedulers.single().asCoroutineDispatcher()) { delay(5); "resumed" } }
        // "resumed" comes back only after the delayed resumption has run on the single Rx
        // scheduler's thread.
        assertEquals("resumed", done)

        val slot = ProviderSlot<String>()
        // Kind 17 gives the Provider to the slot, and slot.get() then returns that provider's
        // value.
        PairTaskRunnable(slot, Provider { "late" }, 17).run()
        assertEquals("late", slot.get())

        val inMobi = rc()
        val info = AdMetaInfo()
        PairTaskRunnable(inMobi, info, 1).run()
        assertEquals(listOf(listOf("a", info)), inMobi.arrived)

        val errors = mutableListOf<String?>()
        // Kind 20 passes the String so that the listener sees it as the error message, unchanged.
        PairTaskRunnable(SdkInitializationListener { errors += it?.message }, "no network", 20).run()
        assertEquals(listOf("no network"), errors)

        val attribution = MyTrackerAttribution("app://channel/1")
        var received: MyTrackerAttribution? = null
        // Kind 99 goes to the attribution step, and the listener receives that same attribution
        // instance.
        PairTaskRunnable(MyTracker.AttributionListener { received = it }, attribution, 99).run()
        assertEquals(attribution, received)
    }
}
