package alnera.ru.ctv.ui

import alnera.ru.api.AppApi
import alnera.ru.ctv.MainActivity
import alnera.ru.ctv.R
import alnera.ru.ctv.ui.fragments.viewmodels.MainViewModel
import alnera.ru.ctv.ui.fragments.viewmodels.VideoViewModel
import alnera.ru.domain.models.Data
import alnera.ru.domain.models.OpenData
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import appserver.AppServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The view models as the start makes them, against the replacement app server. */
@RunWith(RobolectricTestRunner::class)
class ViewModelsTest {
    private lateinit var server: AppServer
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        server = AppServer().start()
        System.setProperty(AppApi.BASE_URL_SETTING, server.baseUrl)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun stop() {
        System.clearProperty(AppApi.BASE_URL_SETTING)
        server.stop()
    }

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun <T : androidx.lifecycle.ViewModel> viewModel(type: Class<T>) = ViewModelProvider(activity, activity.viewModelFactory)[type]

    @Test
    fun mainViewModelHoldsWhatTheStartOpensAndTheRegions() {
        val main = viewModel(MainViewModel::class.java)
        await { main.openData.value != null && main.regions.value is Data.Info }
        assertEquals("First", (main.openData.value as OpenData.OpenFirstChannel).channel.name)
        assertEquals(77, (main.regions.value as Data.Info).item.regionCode)
        assertEquals(0, main.regionCode.value)
    }

    @Test
    fun settingsListTheRegionsAndStoreTheChosenOne() {
        activity.requireViewById<View>(R.id.sidebar_settings).performClick()
        await { activity.findViewById<LinearLayout>(R.id.settings_regions)?.childCount == 2 }
        val regions = activity.requireViewById<LinearLayout>(R.id.settings_regions)
        regions.getChildAt(1).performClick()
        await { (regions.getChildAt(1) as? TextView)?.text == "Saint Petersburg ✓" }
        assertEquals(78, activity.domain.presetsRepository.getUserRegion())
    }

    @Test
    fun videoViewModelListsTheChannelsFavouritesAndCategories() {
        val video = viewModel(VideoViewModel::class.java)
        await { video.channels.value!!.size == 3 && video.categories.value!!.size == 2 }
        assertEquals(listOf("news", "kids"), video.categories.value!!.map { it.identifier })
        assertEquals(emptyList<Int>(), video.favouriteIds.value)
    }
}
