/*
 * Runs DispatchRunnable with several opcodes, each taking four values and passing them to one
 * target: a transfer dialog shown from a fragment, an EPG row's text, an SDK initialisation
 * callback, an SDK start call with its callback, and a DivKit state cache. Both player libraries'
 * discarded-media dispatchers are checked as well. Every check that depends on work queued on the
 * main looper follows an idle of that looper.
 */
package valvovia.dispatch

import alnera.ru.ctv.Billing.ui.TransferSubscriptionDialog
import alnera.ru.ctv.Billing.ui.TransferSubscriptionFragment
import alnera.ru.ctv.ui.viewholders.EpgViewHolder
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.chartboost.sdk.callbacks.StartCallback
import com.chartboost.sdk.impl.g2
import com.yandex.div.state.DivStateCacheImpl
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import tv.alnera.androidbillingmodule.service.DeviceData
import androidx.media3.exoplayer.source.MediaLoadData as Media3LoadData
import androidx.media3.exoplayer.source.MediaSource as Media3Source
import androidx.media3.exoplayer.source.MediaSourceEventListener as Media3Listener
import com.google.android.exoplayer2.source.MediaLoadData as Exo2LoadData
import com.google.android.exoplayer2.source.MediaSource as Exo2Source
import com.google.android.exoplayer2.source.MediaSourceEventListener as Exo2Listener

/** Each opcode hands its four values to its target; unlisted opcodes reach ExoPlayer 2's upstream-discarded event. */
@RunWith(RobolectricTestRunner::class)
class DispatchRunnableTest {
    @Test
    fun eachOpcodeReachesItsTarget() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = TransferSubscriptionFragment()
        // the screen itself is not shown (it reads MainActivity's subscriptions): only the dialog it asks with
        activity.supportFragmentManager.beginTransaction().add(fragment, "transfer").setMaxLifecycle(fragment, Lifecycle.State.CREATED).commitNow()
        val dialog = TransferSubscriptionDialog()
        val device = DeviceData("tv-1")
        // Opcode 0 hands the dialog the device and the pack list and shows it from the fragment.
        // Showing a dialog fragment commits a transaction, so the main looper is idled before
        // isAdded is checked.
        DispatchRunnable(0, dialog, fragment, device, listOf("pack-1")).run()
        ShadowLooper.idleMainLooper()
        assertSame(device, dialog.deviceData)
        assertTrue(dialog.isAdded)

        val programme = EpgViewHolder(TextView(activity))
        // Opcode 9 takes the title from the first ObjectRef's element and the time string. The row
        // is then expected to read the time, a space and the title: "20:00 News".
        DispatchRunnable(9, programme, Ref.ObjectRef<String>().apply { element = "News" }, "20:00", Ref.ObjectRef<String>()).run()
        assertEquals("20:00 News", (programme.itemView as TextView).text.toString())

        // Starts null, so a non-null value after run proves the callback fired with a
        // configuration.
        var configuration: AppLovinSdkConfiguration? = null
        DispatchRunnable(10, "key", activity, AppLovinSdk.getInstance(activity), { it: AppLovinSdkConfiguration -> configuration = it }).run()
        assertTrue(configuration != null)

        // the players' sources tell of discarded media through the posted runnable (opcode 12 and the default)
        val handler = Handler(Looper.getMainLooper())
        val discarded = mutableListOf<Any>()
        Media3Listener.EventDispatcher().withParameters(0, Media3Source.MediaPeriodId("media3")).apply {
            addEventListener(handler, object : Media3Listener {
                override fun onUpstreamDiscarded(windowIndex: Int, id: Media3Source.MediaPeriodId, data: Media3LoadData) { discarded += id.periodUid }
            })
        }.upstreamDiscarded(Media3LoadData(1))
        Exo2Listener.EventDispatcher().withParameters(0, Exo2Source.MediaPeriodId("exo2")).apply {
            addEventListener(handler, object : Exo2Listener {
                override fun onUpstreamDiscarded(windowIndex: Int, id: Exo2Source.MediaPeriodId, data: Exo2LoadData) { discarded += id.periodUid }
            })
        }.upstreamDiscarded(Exo2LoadData(1))
        ShadowLooper.idleMainLooper()
        // The expected order matches the order in which the two dispatchers posted their events.
        assertEquals(listOf("media3", "exo2"), discarded)

        val start = g2()
        // Starts non-null, so assertNull proves the callback ran and reported no error, rather
        // than never running.
        var startError: Exception? = Exception("not started")
        DispatchRunnable(3, start, "app", "signature", StartCallback { startError = it }).run()
        assertEquals("app", start.appId)
        assertNull(startError)

        val states = DivStateCacheImpl()
        // Opcode 8 stores the value under the card id and the path joined by a slash: "card" and
        // "0/tabs" give the key "card/0/tabs" with the value "2".
        DispatchRunnable(8, states, "card", "0/tabs", "2").run()
        assertEquals(mapOf("card/0/tabs" to "2"), states.states)
    }
}
