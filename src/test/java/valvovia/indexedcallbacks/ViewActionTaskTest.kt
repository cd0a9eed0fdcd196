package valvovia.indexedcallbacks

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.smaato.sdk.core.openmeasurement.OMImageViewabilityTracker
import com.smaato.sdk.core.openmeasurement.OMVideoViewabilityTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.alnera.ads.ad.players.vpaid.VPaidViewCallbacks

/** The view task reaches the VPAID player's focus step, the SDK trackers, and shows the keyboard by default. */
@RunWith(RobolectricTestRunner::class)
class ViewActionTaskTest {
    @Test
    fun eachIndexReachesItsViewStep() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = View(activity).apply { isFocusable = true }
        activity.setContentView(view)

        // the VPAID player's view takes the focus back through the posted task
        VPaidViewCallbacks.onFocusChanged(view, false)
        ShadowLooper.idleMainLooper()
        assertTrue(view.isFocused)

        ViewActionTask(view, 4).run()
        ViewActionTask(view, 5).run()
        assertEquals(view, OMImageViewabilityTracker.registered.last())
        assertEquals(view, OMVideoViewabilityTracker.registered.last())

        ViewActionTask(view, 9).run()
        val imm = activity.getSystemService(InputMethodManager::class.java)
        assertTrue(shadowOf(imm).isSoftInputVisible)
    }
}
