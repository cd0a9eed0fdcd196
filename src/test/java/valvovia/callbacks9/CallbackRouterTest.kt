/*
 * Checks two behaviours. The cast wrapper's availability follows the state the Cast framework
 * reports. A VAST event tracker sends each event's URL once, and a CallbackRouter of kind 4
 * refuses a tracking that its filter already lists.
 */
package valvovia.callbacks9

import alnera.ru.ctv.Cast.CastLegacy
import com.google.android.exoplayer2.ext.cast.CastPlayer
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.smaato.sdk.video.vast.model.Tracking
import com.smaato.sdk.video.vast.tracking.VastEventTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import valvovia.tracking.TrackingFilter

/** The cast state and the VAST trackings go through the router. */
@RunWith(RobolectricTestRunner::class)
class CallbackRouterTest {
    @Test
    fun keepsTheCastStateThatTheFrameworkReports() {
        val cast = CastLegacy(CastPlayer())
        val framework = CastContext.getSharedInstance()
        // NOT_CONNECTED is expected to leave casting available, while NO_DEVICES_AVAILABLE clears
        // it.
        framework.setCastState(CastState.NOT_CONNECTED)
        assertTrue(cast.isCastAvailable)
        framework.setCastState(CastState.NO_DEVICES_AVAILABLE)
        assertFalse(cast.isCastAvailable)
    }

    @Test
    fun sendsEachTrackingOfAnEventOnceAndSkipsListedOnes() {
        val start = Tracking("start", "https://ads.test/start")
        val tracker = VastEventTracker(listOf(start, Tracking("complete", "https://ads.test/complete")))
        // Triggering start twice must yield a single sent URL. The complete tracking, never
        // triggered, must send nothing.
        tracker.triggerEventByName("start")
        tracker.triggerEventByName("start")
        assertEquals(listOf("https://ads.test/start"), tracker.sent)

        // test must return false for a tracking already in the filter's list, so listed trackings
        // are skipped.
        val filter = TrackingFilter().apply { trackings += start }
        assertFalse(CallbackRouter(filter, 4).test(start))
    }
}
