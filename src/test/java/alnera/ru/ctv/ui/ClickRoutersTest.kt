/*
 * Clicks through the app's screens from the sidebar and its More menu and checks what each click
 * router opens. The server's playlist holds three channels, First, Second and Cartoons. Helpers
 * wait for lists to fill before clicking rows, and they find menu dialogs by tag in the menu
 * fragment's child fragment manager. Screen changes are checked through the fragment in the
 * container. Results that leave the screen are checked through the activity's domain, its billing
 * and the intents it starts.
 */
package alnera.ru.ctv.ui

import alnera.ru.ctv.Billing.ui.BuySubscriptionFragment
import alnera.ru.ctv.Billing.ui.EmailTransferSubscriptionFragment
import alnera.ru.ctv.Billing.ui.GeneratingSubscriptionQrFragment
import alnera.ru.ctv.Billing.ui.TransferSubscriptionFragment
import alnera.ru.ctv.Menu.MenuClass
import alnera.ru.ctv.Others.SearchComponent
import alnera.ru.ctv.R
import alnera.ru.ctv.WithMainActivity
import alnera.ru.ctv.await
import alnera.ru.ctv.idle
import alnera.ru.ctv.ui.fragments.EpgFragment
import alnera.ru.ctv.ui.fragments.epg.EpgChannelsFragment
import alnera.ru.ctv.ui.fragments.viewmodels.SidebarViewModel
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.alnera.androidbillingmodule.service.strategy.yoomoney.yoomoneyWebView.ui.YooMoneyWebViewFragment

/** The app's screens as the click routers open them, from the sidebar's items on, against the replacement app server. */
@RunWith(RobolectricTestRunner::class)
class ClickRoutersTest : WithMainActivity() {
    /**
     * Returns null when the view is absent, so await conditions can poll it across screen changes.
     */
    private fun text(id: Int) = activity.findViewById<TextView>(id)?.text?.toString()

    /**
     * Waits until the list has more children than the row index, because rows appear only after
     * their data arrives, then clicks that row and drains the looper. Row 0 needs at least one
     * child.
     */
    private fun clickRow(listId: Int, row: Int) {
        await { (activity.findViewById<ViewGroup>(listId)?.childCount ?: 0) > row }
        activity.requireViewById<ViewGroup>(listId).getChildAt(row).performClick()
        idle()
    }

    /**
     * The More item puts MenuClass in the container; the cast fails the test otherwise.
     */
    private fun menu(): MenuClass {
        click(R.id.sidebar_more)
        return shown() as MenuClass
    }

    /**
     * requireDialog throws if the tagged fragment has no dialog yet, so a missing or unshown
     * dialog fails the test here.
     */
    private fun dialog(menu: MenuClass, tag: String): Dialog =
        (menu.childFragmentManager.findFragmentByTag(tag) as DialogFragment).requireDialog()

    @Test
    fun searchFocusesItsFieldAndListsTheChannelsNamedLikeIt() {
        menu()
        click(R.id.menu_search)
        assertTrue(shown() is SearchComponent)
        val input = activity.requireViewById<EditText>(R.id.search_input)
        // Focus is cleared first, so that the click and not an earlier focus is what focuses the
        // field.
        input.clearFocus()
        click(R.id.search_input)
        assertTrue(input.hasFocus())
        // The query is a partial name with spaces around it; the single Second result shows that
        // the spaces do not stop the match.
        input.setText(" Sec ")
        click(R.id.search_button)
        await { activity.requireViewById<ViewGroup>(R.id.search_results).childCount == 1 }
        assertEquals("Second", (activity.requireViewById<ViewGroup>(R.id.search_results).getChildAt(0) as TextView).text)
    }

    @Test
    fun epgChannelsOpenTheChosenChannelsProgrammeAndBackReturns() {
        menu()
        click(R.id.menu_epg)
        assertTrue(shown() is EpgChannelsFragment)
        // Row 1 opens the programme screen of Second, titled with the channel and showing the
        // empty-guide text.
        clickRow(R.id.epg_channels_list, 1)
        assertTrue(shown() is EpgFragment)
        assertEquals("Second", text(R.id.epg_title))
        assertEquals(activity.getString(R.string.epg_empty), text(R.id.epg_chosen))
        // Each back button goes one step: from the programme to the channel list, then from the
        // channel list to the menu.
        click(R.id.epg_back)
        assertTrue(shown() is EpgChannelsFragment)
        click(R.id.epg_channels_back)
        assertTrue(shown() is MenuClass)
    }

    @Test
    fun channelByNumberPlaysTheChosenChannelAndMakesItTheLastViewed() {
        val menu = menu()
        click(R.id.menu_channel_number)
        // The dialog numbers channels from 1, so row 1 reads 2. Second. Clicking it closes the
        // dialog and makes channel 2 the last viewed, the played and the midroll channel.
        val dialog = dialog(menu, "channel_by_number")
        val list = dialog.requireViewById<ViewGroup>(R.id.channel_number_list)
        await { list.childCount == 3 }
        assertEquals("2. Second", (list.getChildAt(1) as TextView).text)
        list.getChildAt(1).performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertEquals("2", activity.domain.presetsRepository.getLastChannelId())
        assertEquals("http://127.0.0.1/live/2.m3u8", activity.player.exoPlayer.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals("2", activity.midrollAdsManager.channelId)
    }

    @Test
    fun regionDialogStoresTheRegionChosenInItsDropDown() {
        val menu = menu()
        click(R.id.menu_region)
        val dialog = dialog(menu, "region")
        val spinner = dialog.requireViewById<Spinner>(R.id.region_spinner)
        // The spinner holds two regions and starts on the first. Picking position 1 and then OK
        // must store region 78.
        await { spinner.count == 2 }
        assertEquals(0, spinner.selectedItemPosition)
        dialog.requireViewById<View>(R.id.region_open).performClick()
        spinner.setSelection(1)
        dialog.requireViewById<View>(R.id.region_ok).performClick()
        idle()
        assertFalse(dialog.isShowing)
        await { activity.domain.presetsRepository.getUserRegion() == 78 }
    }

    @Test
    fun updateDialogLaterClosesItAndUpdateOpensTheStorePage() {
        val menu = menu()
        click(R.id.menu_update)
        // The update dialog is the menu's own dialog field, not a tagged fragment. Later starts
        // nothing, while Update now starts an ACTION_VIEW intent for the store page of the app's
        // package.
        menu.dialog!!.requireViewById<View>(R.id.update_later).performClick()
        assertFalse(menu.dialog!!.isShowing)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        click(R.id.menu_update)
        menu.dialog!!.requireViewById<View>(R.id.update_now).performClick()
        assertFalse(menu.dialog!!.isShowing)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=alnera.ru.ctv", intent.dataString)
    }

    @Test
    fun favouriteMarksTheChannelWatched() {
        val sidebar = ViewModelProvider(activity, activity.viewModelFactory)[SidebarViewModel::class.java]
        // The sidebar's channel must be set before the menu opens, since the favourite toggle acts
        // on it. The first click adds First and the second click removes it.
        await { sidebar.channel.value != null }
        menu()
        click(R.id.menu_favourite)
        await { text(R.id.menu_text) == "First is a favourite now" }
        click(R.id.menu_favourite)
        await { text(R.id.menu_text) == "First is no longer a favourite" }
    }

    @Test
    fun buyingAPacksSubscriptionAnswersUnpaid() {
        menu()
        click(R.id.menu_buy)
        assertTrue(shown() is BuySubscriptionFragment)
        // Row 0 of the packs opens that pack's options, and row 0 of those starts the purchase.
        clickRow(R.id.buy_packs, 0)
        clickRow(R.id.buy_skus, 0)
        assertEquals("Basic is not paid", text(R.id.buy_status))
        // the purchase went through the app's billing: the purchases request reported FAILED, so nothing is paid
        assertTrue(activity.billing.liveDataHasSubscribed.value!!.purchases.values.single().subscribeMap.isEmpty())
        // Back from buying returns to the menu that opened it.
        click(R.id.buy_back)
        assertTrue(shown() is MenuClass)
    }

    @Test
    fun transferByEmailRejectsAWrongAddressAndOpensBuyingWithACorrectOne() {
        click(R.id.sidebar_subscription)
        // Row 0 of the transfer ways is the email form.
        clickRow(R.id.transfer_ways, 0)
        val email = shown() as EmailTransferSubscriptionFragment
        val input = activity.requireViewById<EditText>(R.id.edit_text_input_email)
        // An address with no domain suffix shows the incorrect-email error and keeps the loader
        // hidden, and the form stays on screen.
        input.setText("user@example")
        click(R.id.email_send)
        assertEquals(activity.getString(R.string.incorrect_email), text(R.id.email_error))
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.email_error).visibility)
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.progress_bar_loader).visibility)
        assertTrue(shown() === email)
        // clicks within half a second of the last are taken for the same one
        Thread.sleep(510)
        // The padded address is accepted trimmed. It is stored as the subscription email and held
        // in the fragment's email, and buying opens, whose back leads to the transfer screen
        // rather than to the email form.
        input.setText(" user@example.com ")
        click(R.id.email_send)
        assertTrue(shown() is BuySubscriptionFragment)
        assertEquals("user@example.com", activity.domain.presetsRepository.getSubscriptionEmail())
        assertEquals("user@example.com", email.email.element)
        click(R.id.buy_back)
        assertTrue(shown() is TransferSubscriptionFragment)
    }

    @Test
    fun transferByQrShowsThePaymentLinkAndPayHereOpensItsPage() {
        click(R.id.sidebar_subscription)
        // Row 1 is the QR way; the link text and the image appear once the server's payment link
        // arrives.
        clickRow(R.id.transfer_ways, 1)
        assertTrue(shown() is GeneratingSubscriptionQrFragment)
        await { text(R.id.qr_link) == "http://127.0.0.1/pay" }
        assertNotNull(activity.requireViewById<ImageView>(R.id.qr_image).drawable)
        // Pay opens the web view fragment on that same link, and its close button returns to the
        // QR screen.
        click(R.id.qr_pay)
        assertTrue(shown() is YooMoneyWebViewFragment)
        assertEquals("http://127.0.0.1/pay", shadowOf(activity.requireViewById<android.webkit.WebView>(R.id.yoomoney_web_view)).lastLoadedUrl)
        click(R.id.yoomoney_close)
        assertTrue(shown() is GeneratingSubscriptionQrFragment)
    }
}
