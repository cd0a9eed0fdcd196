/*
 * Drives the started main activity through its sidebar, back handling, push intents and view
 * models, and checks what the screens show against the data the start loads. Each test uses await
 * to wait for asynchronous loads, and idle to run posted main-thread work after it changes state
 * directly. View models are read through the activity's own factory, so a test sees the same
 * instances the fragments update. The names, region codes and counts the tests expect ("First",
 * "Second", 77, 78, three channels, two categories) come from that loaded data.
 */
package alnera.ru.ctv.ui

import alnera.ru.common.utils.DataState
import alnera.ru.ctv.Billing.ui.SubscriptionFragment
import alnera.ru.ctv.Billing.ui.TransferSubscriptionFragment
import alnera.ru.ctv.R
import alnera.ru.ctv.WithMainActivity
import alnera.ru.ctv.await
import alnera.ru.ctv.idle
import alnera.ru.ctv.ui.fragments.sidebar.SidebarFragment
import alnera.ru.ctv.ui.fragments.epg.EpgChannelsViewModel
import alnera.ru.ctv.ui.fragments.viewmodels.ChannelListViewModel
import alnera.ru.ctv.ui.fragments.viewmodels.EpgViewModel
import alnera.ru.ctv.ui.fragments.viewmodels.MainViewModel
import alnera.ru.ctv.ui.fragments.viewmodels.SettingsViewModel
import alnera.ru.ctv.ui.fragments.viewmodels.SidebarViewModel
import alnera.ru.ctv.ui.fragments.viewmodels.VideoViewModel
import alnera.ru.domain.models.Data
import alnera.ru.domain.models.OpenData
import alnera.ru.domain.usecases.PushUseCase
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import tv.alnera.vitrinaevents.TechAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The screens and their view models as the start makes them, against the replacement app server. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest : WithMainActivity() {
    /**
     * The activity is passed as the owner, so the provider returns the instances already held for
     * it. A test therefore observes the view model the screens write to, not a fresh copy.
     */
    private fun <T : ViewModel> viewModel(type: Class<T>) = ViewModelProvider(activity, activity.viewModelFactory)[type]

    @Test
    fun sidebarItemOpensItsScreenAndTransferDoneComesBack() {
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.sidebar_menu).visibility)
        // The subscription item opens the transfer screen. Pressing done must bring back the
        // sidebar and leave the back stack empty, so the transfer screen is not left stacked
        // beneath it.
        click(R.id.sidebar_subscription)
        assertTrue(shown() is TransferSubscriptionFragment)
        click(R.id.transfer_done)
        assertTrue(shown() is SidebarFragment)
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun sidebarBannerShowsWhileNoAdPlaysAndBackClosesTheMenu() {
        val banner = activity.requireViewById<View>(R.id.sidebar_banner)
        // The banner only shows once loading settles, so this waits instead of checking at once.
        // After each setAdPlaying call, idle lets the posted visibility change land before the
        // assertion.
        await { banner.visibility == View.VISIBLE }
        activity.adsManager.setAdPlaying(true)
        idle()
        assertEquals(View.GONE, banner.visibility)
        activity.adsManager.setAdPlaying(false)
        idle()
        assertEquals(View.VISIBLE, banner.visibility)

        // Back closes the menu first instead of finishing the activity. A click on the shown
        // fragment's root view then opens the menu again.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.sidebar_menu).visibility)
        assertFalse(activity.isFinishing)
        shown()!!.requireView().performClick()
        idle()
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.sidebar_menu).visibility)
    }

    @Test
    fun sidebarNamesTheChannelThatTheStartThePushAndTheListOpen() {
        val title = activity.requireViewById<TextView>(R.id.sidebar_channel)
        await { title.text == "First" }
        // newIntent delivers a push carrying channel id "2" to the running activity, and the
        // sidebar title follows it to "Second". Picking the first row of the three-row list brings
        // back the sidebar naming "First". A push with the subscription extra then opens the
        // subscription screen.
        controller.newIntent(Intent().putExtra(PushUseCase.EXTRA_CHANNEL_ID, "2"))
        await { title.text == "Second" }
        click(R.id.sidebar_channels)
        // findViewById with a safe call lets the wait keep going while the list screen is not
        // attached yet; requireViewById would throw in that state.
        await { activity.findViewById<RecyclerView>(R.id.channels_list)?.childCount == 3 }
        activity.requireViewById<RecyclerView>(R.id.channels_list).getChildAt(0).performClick()
        await { shown() is SidebarFragment && activity.findViewById<TextView>(R.id.sidebar_channel)?.text == "First" }
        controller.newIntent(Intent().putExtra(PushUseCase.EXTRA_SUBSCRIPTION, true))
        await { shown() is SubscriptionFragment }
    }

    @Test
    fun viewModelFactoryMakesOnlyTheKeyedViewModels() {
        val factory = activity.viewModelFactory
        val keyed = listOf(MainViewModel::class.java, SidebarViewModel::class.java, SettingsViewModel::class.java, VideoViewModel::class.java,
            ChannelListViewModel::class.java, EpgViewModel::class.java, EpgChannelsViewModel::class.java)
        // Each keyed type yields an instance of itself, and two create calls give distinct
        // objects. The base ViewModel class has no key, so create throws IllegalArgumentException,
        // which runCatching captures for the check.
        for (type in keyed) assertTrue(type.isInstance(factory.create(type)))
        assertNotSame(factory.create(MainViewModel::class.java), factory.create(MainViewModel::class.java))
        val unknown = runCatching { factory.create(ViewModel::class.java) }
        assertTrue(unknown.exceptionOrNull() is IllegalArgumentException)
    }

    @Test
    fun mainViewModelHoldsWhatTheStartOpensAndTheRegions() {
        val main = viewModel(MainViewModel::class.java)
        // openData and regions are filled asynchronously, so both are awaited before the casts
        // below, which would throw on null or on another subtype.
        await { main.openData.value != null && main.regions.value is Data.Info }
        assertEquals("First", (main.openData.value as OpenData.OpenFirstChannel).channel.name)
        assertEquals(77, (main.regions.value as Data.Info).item.regionCode)
        // regionCode is still 0 here even though the regions data reports 77; it changes only once
        // a region is chosen, as the settings test shows.
        assertEquals(0, main.regionCode.value)
        // The analytics URL is set as a side effect of the start and may arrive after the view
        // model's data, so it is awaited rather than asserted.
        await { TechAnalytics.rumEventsUrl == "http://127.0.0.1/rum" }
    }

    @Test
    fun settingsListTheRegionsAndStoreTheChosenOne() {
        click(R.id.sidebar_settings)
        // The region rows are built only after the regions load. The first row, Moscow, carries
        // the check mark as the current region. Clicking the second row moves the mark and stores
        // 78 in the presets.
        await { activity.findViewById<LinearLayout>(R.id.settings_regions)?.childCount == 2 }
        val regions = activity.requireViewById<LinearLayout>(R.id.settings_regions)
        assertEquals("Moscow ✓", (regions.getChildAt(0) as TextView).text)
        regions.getChildAt(1).performClick()
        await { (regions.getChildAt(1) as? TextView)?.text == "Saint Petersburg ✓" }
        assertEquals(78, activity.domain.presetsRepository.getUserRegion())
        // the config's load brings the new region's playlist to the settings and the main screen
        val settings = viewModel(SettingsViewModel::class.java)
        val main = viewModel(MainViewModel::class.java)
        // Both values are awaited in one condition because each updates on its own schedule; for
        // region 78 the reload then reports 3 channels.
        await { settings.playlistUpdate.value?.regionCode == 78 && main.regionCode.value == 78 }
        assertEquals(3, settings.playlistUpdate.value!!.channels)
    }

    @Test
    fun videoViewModelListsTheChannelsFavouritesAndCategories() {
        val video = viewModel(VideoViewModel::class.java)
        // The categories come back in the order news, kids. No favourites are stored at start, so
        // favouriteIds holds an empty list rather than null.
        await { video.channels.value!!.size == 3 && video.categories.value!!.size == 2 }
        assertEquals(listOf("news", "kids"), video.categories.value!!.map { it.identifier })
        assertEquals(emptyList<Int>(), video.favouriteIds.value)
        // the stored record may come before the channels: the state follows until it holds them
        await { (video.playlistState.value as? DataState.Success)?.data?.channels?.size == 3 }
    }
}
