/*
 * Runs SdkCallbackRunnable with kinds 21, 0, 12, 28 and -3, each on a different target, and checks
 * what each target records. The first part also tracks ProcessLifecycleOwner. After kind 21
 * removes the dialog, stopping the only activity leaves the process RESUMED until the main looper
 * advances by TIMEOUT_MS, and then the process moves to CREATED. ProcessLifecycleOwner has to be
 * initialised before the activity is built so that it sees the activity's events.
 */
package valvovia.inmobi

import alnera.ru.ctv.ui.dialogs.LocationPermissionDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.inmobi.media.N
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor
import com.unity3d.ads.IUnityAdsTokenListener
import com.vungle.ads.internal.Calls
import com.vungle.ads.internal.session.UnclosedAdDetector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Each kind reaches the target it names; unlisted kinds reach Vungle's unclosed-ad step. */
@RunWith(RobolectricTestRunner::class)
class SdkCallbackRunnableTest {
    @Test
    fun eachKindReachesItsTarget() {
        // the process goes back to created a while after its last activity stops (kind 14, posted)
        ProcessLifecycleOwner.init(RuntimeEnvironment.getApplication())
        // setup() resumes the activity, which brings the process lifecycle to RESUMED.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val dialog = LocationPermissionDialog()
        dialog.showNow(activity.get().supportFragmentManager, "location")
        // After kind 21 and one idle, the dialog is no longer added, so the pending removal has
        // run on the main looper.
        SdkCallbackRunnable(dialog, 21).run()
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.isAdded)
        assertEquals(Lifecycle.State.RESUMED, ProcessLifecycleOwner.get().lifecycle.currentState)
        activity.pause().stop()
        // Stopping the last activity does not change the process state at once, because the change
        // is posted with a delay.
        assertEquals(Lifecycle.State.RESUMED, ProcessLifecycleOwner.get().lifecycle.currentState)
        // Advancing the looper clock by TIMEOUT_MS runs that delayed post, so the state drops to
        // CREATED.
        ShadowLooper.idleMainLooper(ProcessLifecycleOwner.TIMEOUT_MS, TimeUnit.MILLISECONDS)
        assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().lifecycle.currentState)

        val inMobi = N()
        SdkCallbackRunnable(inMobi, 0).run()
        assertEquals(listOf(listOf("a")), inMobi.arrived)

        val mraid = MraidInteractor()
        SdkCallbackRunnable(mraid, 12).run()
        assertEquals(listOf(listOf("handleVisibilityParamsCheck")), mraid.arrived)

        val tokens = mutableListOf<String?>()
        SdkCallbackRunnable(IUnityAdsTokenListener { tokens += it }, 28).run()
        // Kind 28 calls the token listener with a null token.
        assertEquals(listOf<String?>(null), tokens)

        val detector = UnclosedAdDetector()
        SdkCallbackRunnable(detector, -3).run()
        // Kind -3 reaches the detector's step, which Calls.recorded logs under its name with the
        // detector instance.
        assertEquals(listOf("UnclosedAdDetector.b", detector), Calls.recorded.last())
    }
}
