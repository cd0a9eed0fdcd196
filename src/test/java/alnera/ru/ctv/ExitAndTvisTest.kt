/*
 * Tests two MainActivity flows. The first covers Back on the main screen, the exit dialog it opens
 * and the exit-roll that must close before the activity finishes. The second covers the TVis
 * overlay, which loads a channel's teletarget page in a WebView. The exit flow closes the start's
 * preroll, then walks the dialog's three ways out: system Back, Stay and Exit. The overlay tests
 * read activity.tvisFragment and the fragment manager. One test inserts a teletarget row into the
 * database and switches channels through the push use case to check which channels get no overlay.
 */
package alnera.ru.ctv

import alnera.ru.ctv.ui.dialogs.ExitDialog
import alnera.ru.domain.models.config.AdsTeletargetData
import alnera.ru.domain.usecases.PushUseCase
import android.content.Intent
import android.view.View
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.alnera.hbb.ui.TvisPlayerFragment

/** Back on the main screen asks before the app exits through the exit-roll; a channel's teletarget page shows in the TVis overlay. */
@RunWith(RobolectricTestRunner::class)
class ExitAndTvisTest : WithMainActivity() {
    /**
     * The exit dialog is looked up by its "exit" tag; a null result means it is not showing.
     */
    private fun exitDialog() = activity.supportFragmentManager.findFragmentByTag("exit") as ExitDialog?

    private fun back() {
        // Goes through the dispatcher, so whichever callback the activity registered handles Back,
        // as a real key press would.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    @Test
    fun backWithTheMenuClosedAsksAndExitFinishesOnceTheExitRollCloses() {
        // the start's preroll still shows: Exit closes it for the exit-roll
        await { activity.mainAdsManager.currentDataSlot == "preroll" }
        // Hides the sidebar first, so Back reaches the exit handling instead of closing the menu.
        click(R.id.sidebar_hide)
        back()
        val dialog = exitDialog()!!.requireDialog()
        assertTrue(dialog.isShowing)
        assertFalse(activity.isFinishing)
        // Back while it shows closes it, and so does Stay
        dialog.onBackPressed()
        idle()
        assertNull(exitDialog())
        back()
        exitDialog()!!.requireDialog().requireViewById<View>(R.id.exit_stay).performClick()
        idle()
        assertNull(exitDialog())
        assertFalse(activity.isFinishing)

        // A third Back reopens the dialog, this time to confirm the exit.
        back()
        exitDialog()!!.requireDialog().requireViewById<View>(R.id.exit_confirm).performClick()
        idle()
        val exitRoll = activity.mainAdsManager.exitRollManager
        assertEquals("exitroll", activity.mainAdsManager.currentDataSlot)
        assertEquals(View.VISIBLE, exitRoll.container.visibility)
        // Confirming does not finish the activity: it opens the exit-roll in the "exitroll" slot.
        assertFalse(activity.isFinishing)
        exitRoll.closeButton.performClick()
        // The activity finishes only once the exit-roll's close button is clicked.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun channelWithATeletargetPageShowsItInTheOverlay() {
        await { activity.tvisFragment != null }
        val overlay = activity.tvisFragment!!
        val webView = overlay.requireView() as WebView
        // The overlay loads the channel's teletarget URL and registers itself as the page's "tvis"
        // JavaScript interface.
        assertEquals("http://127.0.0.1/teletarget1.xml", shadowOf(webView).lastLoadedUrl)
        assertSame(overlay, shadowOf(webView).getJavascriptInterface("tvis"))
        // the page's close reaches the app's listener, which hides the overlay
        overlay.postMessage("close")
        idle()
        assertNull(activity.tvisFragment)
        assertFalse(activity.supportFragmentManager.fragments.contains(overlay))
    }

    @Test
    fun channelsWithoutAPageForThePlaylistsTimeZoneShowNone() {
        await { activity.tvisFragment != null }
        // channel 2's page is for another time zone than the playlist's (3); channel 3 has none
        activity.domain.database.adsTeletargetDao().insert(listOf(AdsTeletargetData("2", listOf("5"), "http://127.0.0.1/teletarget2.xml"))).blockingAwait()
        // Waits until the data manager has picked up the inserted row alongside the existing one,
        // making two entries.
        await { activity.domain.adsDataManager.adsTeletargetList.size == 2 }
        for (id in listOf("2", "3")) {
            // Builds an open request from an intent carrying the channel id and emits it, as a
            // push notification would, to switch channels.
            activity.domain.openData.onNext(activity.domain.pushUseCase.get(Intent().putExtra(PushUseCase.EXTRA_CHANNEL_ID, id), false).blockingGet())
            await { activity.player.mediaUri.toString() == "http://127.0.0.1/live/$id.m3u8" }
            // No overlay appearing has no event to await, so the test sleeps and idles before
            // checking.
            Thread.sleep(300)
            idle()
            assertNull(activity.tvisFragment)
            assertTrue(activity.supportFragmentManager.fragments.none { it is TvisPlayerFragment })
        }
    }
}
