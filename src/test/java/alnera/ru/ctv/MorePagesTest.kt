/*
 * Tests the More menu's pages in MainActivity. These are the policy and agreement pages in
 * WebViewDialog, and the report dialog for the playing channel. menu() opens the More menu and
 * returns the shown MenuClass. The tests click its items and read menu.dialog or its child
 * fragment manager. Key handling in the web dialog is driven through press, which feeds keys the
 * way the platform would, using Robolectric shadows to record page history and goBack calls.
 */
package alnera.ru.ctv

import alnera.ru.ctv.Menu.MenuClass
import alnera.ru.ctv.Others.WebViewDialog
import alnera.ru.ctv.ui.fragments.viewmodels.SidebarViewModel
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** The More menu's pages: the policy and the agreement in the web dialog, and the channel's report dialog. */
@RunWith(RobolectricTestRunner::class)
class MorePagesTest : WithMainActivity() {
    /**
     * shown() must be a MenuClass once the More button has been clicked, or the cast fails.
     */
    private fun menu(): MenuClass {
        click(R.id.sidebar_more)
        return shown() as MenuClass
    }

    /**
     * The window hands a key to the focused page, whose key listener takes it first, and what the page leaves to the
     * dialog (under Robolectric a WebView takes no focus and calls no key listener: it is called as View's dispatch does).
     */
    private fun press(dialog: WebViewDialog, page: WebView, keyCode: Int) {
        // Reads the key listener the dialog set on the WebView from View's private fields
        // mListenerInfo and mOnKeyListener, because the listener has no public getter.
        val listener = ReflectionHelpers.getField<View.OnKeyListener>(ReflectionHelpers.getField(page, "mListenerInfo"), "mOnKeyListener")
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            val event = KeyEvent(action, keyCode)
            // Each of the DOWN and UP events goes to the dialog only when the page's listener did
            // not consume it, mirroring the order View's dispatch uses.
            if (!listener.onKey(page, keyCode, event)) dialog.dispatchKeyEvent(event)
        }
        idle()
    }

    @Test
    fun policyOpensItsPageAndBackGoesBackInItBeforeClosing() {
        val menu = menu()
        click(R.id.menu_policy)
        await { menu.dialog is WebViewDialog }
        val dialog = menu.dialog as WebViewDialog
        val page = dialog.requireViewById<WebView>(R.id.web_view_page)
        assertEquals("http://127.0.0.1/privacy.html", shadowOf(page).lastLoadedUrl)
        // the page loads, and then a link on it
        shadowOf(page).pushEntryToHistory("http://127.0.0.1/privacy.html")
        shadowOf(page).pushEntryToHistory("http://127.0.0.1/privacy-cookies.html")
        // a key other than Back is not taken for it
        press(dialog, page, KeyEvent.KEYCODE_DPAD_DOWN)
        assertEquals(0, shadowOf(page).goBackInvocations)
        // The first Back goes back in the page and keeps the dialog open.
        press(dialog, page, KeyEvent.KEYCODE_BACK)
        assertEquals(1, shadowOf(page).goBackInvocations)
        assertEquals("http://127.0.0.1/privacy.html", page.url)
        assertTrue(dialog.isShowing)
        // With no history left, the second Back falls through to the dialog and closes it.
        press(dialog, page, KeyEvent.KEYCODE_BACK)
        assertFalse(dialog.isShowing)

        click(R.id.menu_agreement)
        // Waits for a new WebViewDialog instance, so the closed policy dialog cannot satisfy the
        // check.
        await { menu.dialog !== dialog && menu.dialog is WebViewDialog }
        assertEquals("http://127.0.0.1/agreement.html", shadowOf(menu.dialog!!.requireViewById<WebView>(R.id.web_view_page)).lastLoadedUrl)
    }

    @Test
    fun reportListsItsOptionsForThePlayingChannelAndMarksTheChosenOne() {
        val sidebar = ViewModelProvider(activity, activity.viewModelFactory)[SidebarViewModel::class.java]
        // The report dialog is titled after the playing channel, so the test waits until the
        // sidebar knows that channel.
        await { sidebar.channel.value != null }
        val menu = menu()
        click(R.id.menu_report)
        // The report dialog is a child of the menu fragment, looked up by its "report" tag.
        val report = menu.childFragmentManager.findFragmentByTag("report") as DialogFragment
        val root = report.requireView()
        assertEquals("A problem with First", root.requireViewById<TextView>(R.id.report_title).text.toString())
        val options = root.requireViewById<ViewGroup>(R.id.report_options)
        val texts = (0 until options.childCount).map { (options.getChildAt(it) as TextView).text.toString() }
        assertEquals(activity.resources.getStringArray(R.array.report_options).toList(), texts)
        options.getChildAt(1).performClick()
        idle()
        // Exactly one option is selected at a time: choosing row 3 deselects row 1.
        assertEquals(listOf(false, true, false, false), (0 until options.childCount).map { options.getChildAt(it).isSelected })
        options.getChildAt(3).performClick()
        idle()
        assertEquals(listOf(false, false, false, true), (0 until options.childCount).map { options.getChildAt(it).isSelected })
        root.requireViewById<TextView>(R.id.report_close).performClick()
        idle()
        assertTrue(menu.childFragmentManager.findFragmentByTag("report") == null)
    }
}
