/*
 * Each of eight kinds is run once through StartupRunnable, then each SDK stub's recorded calls are
 * checked, so a kind sent to the wrong step shows up as a missing or extra entry.
 */
package valvovia.tasks

import com.chartboost.sdk.impl.j4
import com.inmobi.media.R4
import com.inmobi.media.m3
import com.smaato.sdk.nativead.model.NativeSomaAdRequest
import com.tapjoy.TapjoyConnectCore
import io.appmetrica.analytics.impl.j0
import org.junit.Assert.assertEquals
import org.junit.Test

/** Each kind runs its SDK's step; 29 and every unlisted kind run the default step. */
class StartupRunnableTest {
    @Test
    fun eachKindReachesItsStep() {
        // All the kinds run before any check because the stubs record into lists shared across the
        // whole loop.
        for (kind in listOf(6, 10, 16, 25, 27, 28, 29, -1)) StartupRunnable(kind).run()
        assertEquals(listOf("Failed to set userID"), TapjoyConnectCore.steps)
        assertEquals(listOf("c"), R4.calls)
        assertEquals(listOf("O"), m3.calls)
        assertEquals(listOf("e"), j0.calls)
        assertEquals(listOf("b"), j4.calls)
        // Three of the eight kinds end in this stub, and its entries keep the loop's run order.
        assertEquals(listOf("b", "a", "a"), NativeSomaAdRequest.calls)
    }
}
