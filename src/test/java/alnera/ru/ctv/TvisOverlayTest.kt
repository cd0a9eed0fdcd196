package alnera.ru.ctv

import alnera.ru.api.AppApi
import android.os.Looper
import appserver.AppServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The TVis overlay's listener, as MainActivity makes it: close and error hide the overlay, expanding closes the midroll. */
@RunWith(RobolectricTestRunner::class)
class TvisOverlayTest {
    private lateinit var server: AppServer
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()

    @Before
    fun start() {
        server = AppServer().start()
        System.setProperty(AppApi.BASE_URL_SETTING, server.baseUrl)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    @After
    fun stop() {
        System.clearProperty(AppApi.BASE_URL_SETTING)
        server.stop()
    }

    private fun shownTvis() = activity.tvisFragment?.takeIf { activity.supportFragmentManager.fragments.contains(it) }

    @Test
    fun closeAndErrorHideTheOverlay() {
        // closing when no overlay shows does nothing
        activity.tvisListener.onClose()
        assertNull(activity.tvisFragment)

        activity.showTvis()
        assertSame(activity.tvisFragment, shownTvis())
        activity.tvisListener.onClose()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.tvisFragment)
        val closed = activity.supportFragmentManager.fragments.filter { it is tv.alnera.hbb.ui.TvisPlayerFragment }
        assertTrue(closed.isEmpty())

        activity.showTvis()
        activity.tvisListener.onError()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.tvisFragment)
        assertTrue(activity.supportFragmentManager.fragments.none { it is tv.alnera.hbb.ui.TvisPlayerFragment })
    }

    @Test
    fun expandingClosesTheMidroll() {
        activity.adsManager.setAdPlaying(true)
        activity.showTvis()
        activity.tvisListener.onExpanded()
        assertFalse(activity.adsManager.isAdPlaying)
        // the overlay itself stays
        assertSame(activity.tvisFragment, shownTvis())
    }
}
