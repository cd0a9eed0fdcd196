/*
 * Starts MainActivity under Robolectric against the AppServer that WithAppServer starts, and
 * checks two start paths. In one, a channel picked in the list comes back as the opened channel
 * after the activity is destroyed and launched again. In the other, a base URL with nothing
 * listening leaves the sidebar up with no uncaught exception. Both tests drive the main looper
 * through await and idle, because the lookups' results reach the screen only when that looper
 * runs.
 */
package alnera.ru.ctv

import alnera.ru.api.AppApi
import alnera.ru.ctv.ui.fragments.sidebar.SidebarFragment
import alnera.ru.ctv.ui.fragments.viewmodels.MainViewModel
import alnera.ru.domain.models.Data
import alnera.ru.domain.models.OpenData
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import appserver.AppServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The start's lookups wait for the loaded playlist or config: MainActivity against the replacement app server. */
@RunWith(RobolectricTestRunner::class)
class StartLookupsTest : WithAppServer() {
    /**
     * Runs the activity through create, start and resume. The intent defaults to an empty one, so
     * the start sees no extras.
     */
    private fun launch(intent: Intent = Intent()) = Robolectric.buildActivity(MainActivity::class.java, intent).setup()

    /**
     * Asks the activity's own ViewModelProvider, with its factory, so it gets the MainViewModel
     * the activity already holds. It waits until the start has published an OpenData, and the
     * non-null assertion relies on await returning only after it saw a value.
     */
    private fun opened(activity: MainActivity): OpenData {
        val main = ViewModelProvider(activity, activity.viewModelFactory)[MainViewModel::class.java]
        await { main.openData.value != null }
        return main.openData.value!!
    }

    @Test
    fun lastViewedChannelOpensAfterARestart() {
        // Row 1 of the three-row channel list is the channel named Second. Clicking it is what the
        // next launch must find as the last viewed channel.
        val first = launch()
        first.get().requireViewById<View>(R.id.sidebar_channels).performClick()
        await { first.get().findViewById<RecyclerView>(R.id.channels_list)?.childCount == 3 }
        first.get().requireViewById<RecyclerView>(R.id.channels_list).getChildAt(1).performClick()
        // Tearing the first activity fully down makes the second launch a fresh start rather than
        // a return to a live activity.
        first.pause().stop().destroy()

        val activity = launch().get()
        // The cast fails the test if the start picked any other kind of OpenData.
        assertEquals("Second", (opened(activity) as OpenData.OpenLastChannel).channel.name)
        val title = activity.requireViewById<TextView>(R.id.sidebar_channel)
        await { title.text.isNotEmpty() }
        // Non-empty text alone is not enough, because a later update could still overwrite the
        // title. The test lets pending work run for 200 ms and drains the looper before checking
        // that the title still reads Second.
        Thread.sleep(200)
        idle()
        assertEquals("Second", title.text)
    }

    @Test
    fun configThatFailsToLoadLeavesTheScreenUp() {
        // Collects exceptions that reach no handler on any thread, so a crash off the main thread
        // fails the empty-list assertion instead of going unseen. The previous handler is put back
        // in finally.
        val uncaught = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(uncaught) { uncaught += e } }
        try {
            // no server answers there
            val gone = AppServer().start()
            // Points the app at the stopped server's URL; WithAppServer's After clears the
            // property again.
            System.setProperty(AppApi.BASE_URL_SETTING, gone.baseUrl)
            gone.stop()
            val activity = launch().get()
            // the start's config lookup ends with no config
            assertEquals(Data.Empty, activity.domain.configUseCase.getConfigOnce().blockingGet())
            // Gives the start's other lookups time to fail and post back, then runs them on the
            // main looper. Only then does it check that nothing crashed, the activity is not
            // finishing and the sidebar fragment still fills the container.
            Thread.sleep(300)
            idle()
            assertEquals(listOf<Throwable>(), synchronized(uncaught) { uncaught.toList() })
            assertFalse(activity.isFinishing)
            assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is SidebarFragment)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }
}
