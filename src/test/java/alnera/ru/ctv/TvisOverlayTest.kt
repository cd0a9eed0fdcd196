package alnera.ru.ctv

import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The TVis overlay's listener, as MainActivity makes it: close and error hide the overlay, expanding closes the midroll. */
@RunWith(RobolectricTestRunner::class)
class TvisOverlayTest : WithMainActivity() {
    private fun shownTvis() = activity.tvisFragment?.takeIf { activity.supportFragmentManager.fragments.contains(it) }

    /** The start's channel (1) has a teletarget page: its overlay shows first */
    @Before
    fun startsOverlay() = await { activity.tvisFragment != null }

    @Test
    fun closeAndErrorHideTheOverlay() {
        // closing when no overlay shows does nothing
        activity.tvisListener.onClose()
        activity.tvisListener.onClose()
        assertNull(activity.tvisFragment)

        activity.showTvis("http://127.0.0.1/teletarget1.xml")
        assertSame(activity.tvisFragment, shownTvis())
        activity.tvisListener.onClose()
        idle()
        assertNull(activity.tvisFragment)
        val closed = activity.supportFragmentManager.fragments.filter { it is tv.alnera.hbb.ui.TvisPlayerFragment }
        assertTrue(closed.isEmpty())

        activity.showTvis("http://127.0.0.1/teletarget1.xml")
        activity.tvisListener.onError()
        idle()
        assertNull(activity.tvisFragment)
        assertTrue(activity.supportFragmentManager.fragments.none { it is tv.alnera.hbb.ui.TvisPlayerFragment })
    }

    @Test
    fun expandingClosesTheMidroll() {
        activity.adsManager.setAdPlaying(true)
        activity.showTvis("http://127.0.0.1/teletarget1.xml")
        activity.tvisListener.onExpanded()
        assertFalse(activity.adsManager.isAdPlaying)
        // the overlay itself stays
        assertSame(activity.tvisFragment, shownTvis())
    }
}
