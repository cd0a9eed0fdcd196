/*
 * Feeds TvisPlayerFragment page messages and page callbacks, then records what its TvisListener
 * hears; the fragment is never attached. Delivery is posted to the main looper, so nothing is
 * heard until the looper is idled.
 */
package tv.alnera.hbb.ui

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ru.alnera.ads.TvisListener
import tv.alnera.hbb.player.PageCallbackEnum

/** The TVis page's messages and states reach the overlay's listener on the main thread. */
@RunWith(RobolectricTestRunner::class)
class TvisPlayerFragmentTest {
    private val heard = mutableListOf<String>()
    private val fragment = TvisPlayerFragment().apply {
        listener = object : TvisListener {
            override fun onShow() { heard += "show" }
            override fun onExpanded() { heard += "expanded" }
            override fun onClose() { heard += "close" }
            override fun onError() { heard += "error" }
        }
    }

    @Test
    fun pageMessagesAndStatesReachTheListener() {
        fragment.postMessage("expand")
        fragment.postMessage("close")
        // Messages are queued, not delivered at once.
        assertEquals(emptyList<String>(), heard)
        ShadowLooper.idleMainLooper()
        // Order is kept: "expand" arrives as onExpanded before onClose.
        assertEquals(listOf("expanded", "close"), heard)

        fragment.onPageCallback(PageCallbackEnum.PAGE_ERROR)
        ShadowLooper.idleMainLooper()
        assertEquals("error", heard.last())
    }

    @Test
    fun unknownMessageIsIgnored() {
        // An unknown message reaches no listener method.
        fragment.postMessage("explode")
        ShadowLooper.idleMainLooper()
        assertEquals(emptyList<String>(), heard)
    }
}
