/*
 * Tests settings and start-up dialogs of MainActivity: quality, the kids profile, the location and
 * VPN notices, and the sidebar's premium mark. Many checks run across restart(), which returns a
 * new MainActivity. This is how the test sees what a later start does with stored presets and what
 * it sends in its "profile" statistics event. The location and VPN dialogs time out; the tests
 * advance the main looper's clock by SHOW_MS instead of waiting in real time. The premium test
 * starts a second AppServer over a copied data directory whose config has no payment.
 */
package alnera.ru.ctv

import alnera.ru.api.AppApi
import alnera.ru.ctv.Dialogs.qualityDialog.QualityDialogFragment
import alnera.ru.ctv.ui.dialogs.LocationPermissionDialog
import alnera.ru.ctv.ui.dialogs.VPNNotificationDialog
import alnera.ru.domain.ProfileType
import alnera.ru.domain.usecases.PushUseCase
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import appserver.AppServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.nio.file.Files
import java.time.Duration

/** Settings' quality and kids profile, the start's location and VPN dialogs and the sidebar's premium mark, from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class SettingsDialogsTest : WithMainActivity() {
    /**
     * Returns the single fragment of type T, or null when there is none or when more than one is
     * added.
     */
    private inline fun <reified T : DialogFragment> MainActivity.dialog() = supportFragmentManager.fragments.filterIsInstance<T>().singleOrNull()

    /**
     * Reads a key from the first "profile" statistics event recorded by that activity's start, or
     * null if there is no such event yet.
     */
    private fun MainActivity.profile(key: String) = domain.statisticSingleton.events.firstOrNull { it.first == "profile" }?.second?.get(key)

    private fun title() = activity.requireViewById<TextView>(R.id.sidebar_channel).text.toString()

    private fun channelList(): List<String> {
        click(R.id.sidebar_channels)
        // The elvis binds tighter than the comparison, so a missing list counts as 0 children.
        await { activity.findViewById<RecyclerView>(R.id.channels_list)?.childCount ?: 0 > 0 }
        val list = activity.requireViewById<RecyclerView>(R.id.channels_list)
        // also { back() } closes the list after reading it, so the next step starts from the main
        // screen.
        return (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }.also { back() }
    }

    private fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    @Test
    fun qualityChosenInSettingsIsStoredAndSent() {
        click(R.id.sidebar_settings)
        val item = activity.requireViewById<TextView>(R.id.settings_quality)
        assertEquals("Quality: auto", item.text.toString())
        item.performClick()
        idle()
        val list = shown()!!.childFragmentManager.fragments.filterIsInstance<QualityDialogFragment>().single()
            .requireView().findViewById<ViewGroup>(R.id.quality_list)
        // Measuring and laying out the list is needed for the RecyclerView to create its child
        // views under Robolectric.
        list.measure(0, 0)
        list.layout(0, 0, 240, 800)
        // The list order is auto, 1080, 720, 480, 360, so child 2 is "720".
        assertEquals(listOf("auto", "1080", "720", "480", "360"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })
        list.getChildAt(2).performClick()
        idle()
        assertEquals("Quality: 720", item.text.toString())
        assertEquals("720", activity.domain.presetsRepository.getQuality())
        // the next start's profile statistics send it
        val next = restart()
        await { next.profile("quality") != null }
        assertEquals("720", next.profile("quality"))
    }

    @Test
    fun kidsSwitchEntersAndLeavesTheKidsProfile() {
        // Opens channel 2 ("Second") through an intent extra, so the test can later check that
        // leaving the kids profile returns to it.
        controller.newIntent(Intent().putExtra(PushUseCase.EXTRA_CHANNEL_ID, "2"))
        await { title() == "Second" }
        click(R.id.sidebar_settings)
        val kids = activity.requireViewById<Switch>(R.id.settings_kids)
        await { kids.visibility == View.VISIBLE }
        assertFalse(kids.isChecked)
        kids.performClick()
        back()
        await { title() == "Cartoons" }
        assertEquals(ProfileType.KIDS, activity.domain.presetsRepository.getProfileType())
        // Entering kids mode switches to channel 3, the one kids channel, and stores it as the
        // last channel.
        assertEquals("3", activity.domain.presetsRepository.getLastChannelId())
        assertEquals(listOf("Cartoons"), channelList())

        click(R.id.sidebar_settings)
        val on = activity.requireViewById<Switch>(R.id.settings_kids)
        assertTrue(on.isChecked)
        on.performClick()
        back()
        await { title() == "Second" }
        assertEquals(ProfileType.DEFAULT, activity.domain.presetsRepository.getProfileType())
        // Leaving kids mode returns to channel 2, the channel playing before, and the full list of
        // three channels is back.
        assertEquals("2", activity.domain.presetsRepository.getLastChannelId())
        assertEquals(listOf("First", "Second", "Cartoons"), channelList())
    }

    @Test
    fun locationIsAskedAtEachStartUntilAnswered() {
        // left unanswered, the dialog closes after a while
        assertTrue(activity.dialog<LocationPermissionDialog>()!!.isAdded)
        // Advances the looper's clock by the dialog's display time, so the timeout fires without a
        // real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LocationPermissionDialog.SHOW_MS))
        assertNull(activity.dialog<LocationPermissionDialog>())
        // A timeout is not an answer, which is why the next start asks again.
        assertFalse(activity.domain.presetsRepository.isLocationAnswered())
        // so the next start asks again; the answer is stored
        val second = restart()
        val dialog = second.dialog<LocationPermissionDialog>()!!
        dialog.requireView().requireViewById<View>(R.id.location_allow).performClick()
        idle()
        assertFalse(dialog.isAdded)
        assertTrue(second.domain.presetsRepository.isLocationAllow())
        // and a start after the answer asks nothing and sends it
        val third = restart()
        assertNull(third.dialog<LocationPermissionDialog>())
        await { third.profile("location") != null }
        // The third start shows no dialog, and its profile event carries the stored answer, true.
        assertEquals(true, third.profile("location"))
    }

    @Test
    fun vpnNoticeShowsOnlyOnAVpn() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Replaces the active network's capabilities with a single transport type. Each later
        // start reads them to decide whether to show the VPN notice.
        fun network(transport: Int) = shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(transport) })
        network(NetworkCapabilities.TRANSPORT_WIFI)
        // A start on Wi-Fi shows no VPN notice.
        assertNull(restart().dialog<VPNNotificationDialog>())

        network(NetworkCapabilities.TRANSPORT_VPN)
        val dialog = restart().dialog<VPNNotificationDialog>()!!
        assertEquals("A VPN is on: channels may not play. Turn it off to watch.",
            dialog.requireView().requireViewById<TextView>(R.id.vpn_text).text.toString())
        // OK closes the dialog. The following start shows it again, because it depends only on the
        // network, not on an earlier answer.
        dialog.requireView().requireViewById<View>(R.id.vpn_ok).performClick()
        idle()
        assertFalse(dialog.isAdded)
        // left alone, it closes after a while
        val next = restart()
        assertTrue(next.dialog<VPNNotificationDialog>()!!.isAdded)
        // Unanswered, the notice closes itself after its display time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(VPNNotificationDialog.SHOW_MS))
        assertNull(next.dialog<VPNNotificationDialog>())
    }

    @Test
    fun premiumMarkShowsWhileTheConfigHasAPayment() {
        val mark = activity.requireViewById<View>(R.id.sidebar_premium)
        await { mark.visibility == View.VISIBLE }
        // a start whose config has no payment hides it
        val data = Files.createTempDirectory("appserver").toFile()
        File("stubs/appserver/data").listFiles()!!.forEach { it.copyTo(File(data, it.name)) }
        val config = File(data, "config.json")
        // The regex keeps the "payment" key but empties its array; . does not match newlines, so
        // this works only when the array is on one line.
        config.writeText(config.readText().replace(Regex("\"payment\": \\[.*\\],"), "\"payment\": [],"))
        // AppServer is given the copied directory as its data source, leaving the shared stub data
        // untouched.
        val unpaid = AppServer(data).start()
        try {
            System.setProperty(AppApi.BASE_URL_SETTING, unpaid.baseUrl)
            restart()
            await { mark.visibility == View.GONE }
        } finally {
            unpaid.stop()
            data.deleteRecursively()
        }
    }
}
