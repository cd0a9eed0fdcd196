/*
 * Checks that DelegatingRunnable picks its call from the constructor used and the trailing kind.
 * The calls are a mediation ad load, a Vungle MRAID command whose success adds a completion
 * script, and a banner placed into an IronSource layout.
 */
package valvovia.tasks

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import com.applovin.impl.j4
import com.applovin.impl.mediation.MaxAdapterParametersImpl
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.mediation.g_2
import com.applovin.impl.u4
import com.ironsource.b8
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.vungle.ads.internal.ui.VungleWebClient
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The deferred SDK calls: slots as each constructor stores them, the Vungle MRAID command, the banner (default). */
@RunWith(RobolectricTestRunner::class)
class DelegatingRunnableTest {

    @Test
    fun runsTheCallOfItsKindOnItsSlots() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        // the first constructor stores its second and third arguments swapped
        val service = MediationServiceImpl()
        val ad = j4(); val adapter = g_2(); val params = MaxAdapterParametersImpl(); val listener = u4()
        DelegatingRunnable(service, ad, adapter, params, listener, activity, 1).run()
        // Whatever order the constructor keeps them in, the load receives them in the order passed
        // here.
        assertEquals(listOf(ad, adapter, params, listener, activity), service.loads.single().toList())

        val commands = mutableListOf<String>()
        val client = VungleWebClient()
        // The handler returns true only for "close", which marks the command as handled.
        val handled = DelegatingRunnable({ command, _ -> commands.add(command); command == "close" }, "close",
            JsonObject(emptyMap()), Handler(Looper.getMainLooper()), client, WebView(activity))
        handled.run()
        // Draining the main looper runs any work posted to the Handler before the checks.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("close"), commands)
        // A handled command sends exactly one script telling the bridge that the command is
        // complete.
        assertEquals(listOf("window.vungle.mraidBridge.notifyCommandComplete()"), client.scripts)

        // kind 6 and any kind outside 0 to 5 put the banner view into the IronSource layout
        val layout = IronSourceBannerLayout(activity)
        val banner = View(activity)
        val loaded = b8()
        DelegatingRunnable(layout, activity, banner, ISBannerSize("BANNER", 320, 50), FrameLayout.LayoutParams(320, 50), loaded, 42).run()
        // The banner becomes the layout's first child and is also reported to the loaded listener,
        // and the size is set on the layout.
        assertSame(banner, layout.getChildAt(0))
        assertSame(banner, loaded.loadedView)
        assertEquals("BANNER", layout.size.description)
    }
}
