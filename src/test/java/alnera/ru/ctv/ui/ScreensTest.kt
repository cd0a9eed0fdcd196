package alnera.ru.ctv.ui

import alnera.ru.ctv.MainActivity
import alnera.ru.ctv.R
import alnera.ru.ctv.Billing.ui.TransferSubscriptionFragment
import alnera.ru.ctv.ui.fragments.sidebar.SidebarFragment
import alnera.ru.ctv.ui.fragments.viewmodels.MainViewModel
import alnera.ru.ctv.ui.fragments.viewmodels.SidebarViewModel
import alnera.ru.api.AppApi
import alnera.ru.domain.usecases.PushUseCase
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import appserver.AppServer
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun MainActivity.shown() = supportFragmentManager.findFragmentById(R.id.fragment_container)

    @Test
    fun sidebarItemOpensItsScreenAndTransferDoneComesBack() {
        val activity = start()
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.sidebar_menu).visibility)
        activity.requireViewById<View>(R.id.sidebar_subscription).performClick()
        idle()
        assertTrue(activity.shown() is TransferSubscriptionFragment)

        activity.requireViewById<View>(R.id.transfer_done).performClick()
        idle()
        assertTrue(activity.shown() is SidebarFragment)
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun sidebarBannerHidesWhileAnAdPlaysAndBackClosesTheMenu() {
        val activity = start()
        val banner = activity.requireViewById<View>(R.id.sidebar_banner)
        assertEquals(View.VISIBLE, banner.visibility)
        activity.adsManager.setAdPlaying(true)
        idle()
        assertEquals(View.GONE, banner.visibility)
        activity.adsManager.setAdPlaying(false)
        idle()
        assertEquals(View.VISIBLE, banner.visibility)

        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.sidebar_menu).visibility)
        assertFalse(activity.isFinishing)
        activity.shown()!!.requireView().performClick()
        idle()
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.sidebar_menu).visibility)
        activity.requireViewById<View>(R.id.sidebar_hide).performClick()
        idle()
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun sidebarNamesTheChannelThatTheStartAndAPushOpen() {
        val server = AppServer().start()
        System.setProperty(AppApi.BASE_URL_SETTING, server.baseUrl)
        try {
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val title = controller.get().requireViewById<TextView>(R.id.sidebar_channel)
            await { title.text == "First" }
            controller.newIntent(Intent().putExtra(PushUseCase.EXTRA_CHANNEL_ID, "2"))
            await { title.text == "Second" }
            controller.get().requireViewById<View>(R.id.sidebar_channels).performClick()
            val activity = controller.get()
            await { activity.findViewById<RecyclerView>(R.id.channels_list)?.childCount == 3 }
            val list = activity.requireViewById<RecyclerView>(R.id.channels_list)
            list.getChildAt(0).performClick()
            await { controller.get().shown() is SidebarFragment && controller.get().findViewById<TextView>(R.id.sidebar_channel)?.text == "First" }
            controller.newIntent(Intent().putExtra(PushUseCase.EXTRA_SUBSCRIPTION, true))
            await { controller.get().shown() is TransferSubscriptionFragment }
        } finally {
            System.clearProperty(AppApi.BASE_URL_SETTING)
            server.stop()
        }
    }

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun viewModelFactoryMakesOnlyTheKeyedViewModels() {
        val factory = start().viewModelFactory
        assertTrue(factory.create(SidebarViewModel::class.java) is SidebarViewModel)
        assertNotSame(factory.create(MainViewModel::class.java), factory.create(MainViewModel::class.java))
        val unknown = runCatching { factory.create(ViewModel::class.java) }
        assertTrue(unknown.exceptionOrNull() is IllegalArgumentException)
    }
}
