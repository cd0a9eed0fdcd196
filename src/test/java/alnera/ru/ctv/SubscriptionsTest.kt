/*
 * Feeds purchases straight into the billing client and checks the subscription screens that
 * MainActivity reaches through the sidebar and menu. A purchase in state 4 leaves the list empty
 * and nothing stored. A purchase in state 0, which the billing library reads as purchased, is
 * stored in the billing table and listed as Basic. It is cancelled through a confirming dialog and
 * shows as paid on the buy screen. A transfer device set on the billing model raises a move dialog
 * that can be declined or accepted.
 */
package alnera.ru.ctv

import alnera.ru.ctv.Billing.ui.SubscriptionFragment
import alnera.ru.ctv.Billing.ui.TransferSubscriptionFragment
import alnera.ru.ctv.ui.fragments.sidebar.SidebarFragment
import alnera.ru.storage.models.billing.BillingEntity
import android.app.AlertDialog
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.android.billingclient.api.Purchase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.alnera.androidbillingmodule.service.DeviceData

/** My subscriptions: what the billing reports paid is stored and listed, and its Cancel asks and cancels through the billing. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionsTest : WithMainActivity() {
    /**
     * Returns null while the view is not on screen, so await conditions can poll it before the
     * screen exists.
     */
    private fun text(id: Int) = activity.findViewById<TextView>(id)?.text?.toString()

    /**
     * Reaches My subscriptions through the sidebar's More item and then the menu; the cast fails
     * the test if another fragment fills the container.
     */
    private fun subscriptions(): SubscriptionFragment {
        click(R.id.sidebar_more)
        click(R.id.menu_subscriptions)
        return shown() as SubscriptionFragment
    }

    /**
     * Every purchase is product pack_10 with token token-1, not acknowledged; only the purchase
     * state differs between tests.
     */
    private fun purchase(state: Int) =
        Purchase("""{"productId": "pack_10", "purchaseToken": "token-1", "purchaseState": $state, "acknowledged": false}""", "signature")

    @Test
    fun nothingPaidListsNoSubscriptionAndSaysSo() {
        // a pending purchase is not paid
        activity.domain.billingRepository.billingClient.setPurchase(purchase(4))
        subscriptions()
        await { text(R.id.subscription_status) == "You have no subscriptions" }
        assertEquals(0, activity.requireViewById<ViewGroup>(R.id.subscription_list).childCount)
        // Looks the purchase up in the DAO by product and token: a pending one must leave no row.
        assertTrue(activity.domain.database.billingDao().getPurchases("pack_10", listOf("token-1")).isEmpty())
    }

    @Test
    fun aPaidPurchaseIsStoredListedMarkedOnSaleAndCancelledThroughTheBilling() {
        activity.domain.billingRepository.billingClient.setPurchase(purchase(0))
        // The row is already stored once setPurchase returns, before any screen opens.
        assertEquals(listOf(BillingEntity("token-1", "pack_10", false)),
            activity.domain.database.billingDao().getPurchases("pack_10", listOf("token-1")))

        val screen = subscriptions()
        val list = activity.requireViewById<ViewGroup>(R.id.subscription_list)
        // The row names the product by its display name Basic, not its id pack_10, and the status
        // line stays empty while the list has a row.
        await { list.childCount == 1 && list.getChildAt(0).requireViewById<TextView>(R.id.subscription_name).text == "Basic" }
        assertEquals("", text(R.id.subscription_status))
        list.getChildAt(0).requireViewById<TextView>(R.id.subscription_cancel).performClick()
        idle()
        // The cancel dialog is a DialogFragment tagged cancel_subscription in the screen's child
        // fragment manager. Its negative button reads Keep, and its positive button confirms the
        // cancel.
        val dialog = (screen.childFragmentManager.findFragmentByTag("cancel_subscription") as DialogFragment).requireDialog() as AlertDialog
        assertEquals("Cancel your Basic subscription?", dialog.requireViewById<TextView>(android.R.id.message).text.toString())
        assertEquals("Keep", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        await { text(R.id.subscription_status) == "The subscription is cancelled" }

        // Back leaves My subscriptions for the menu, from which the buy screen lists the pack with
        // a (paid) mark.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        click(R.id.menu_buy)
        await { (activity.findViewById<ViewGroup>(R.id.buy_packs)?.getChildAt(0) as TextView?)?.text == "Basic (paid)" }
    }

    @Test
    fun aDeviceToMoveToIsAskedAboutAndMoveTakesTheTransferScreenAway() {
        activity.domain.billingRepository.billingClient.setPurchase(purchase(0))
        click(R.id.sidebar_subscription)
        val screen = shown() as TransferSubscriptionFragment
        // Waits until the transfer screen has read the stored purchases, which hold only pack_10.
        await { screen.subscriptions == listOf("pack_10") }
        // no device known: nothing asks
        assertNull(screen.childFragmentManager.findFragmentByTag("transfer_subscription"))
        // Setting the billing model's transferDevice makes the transfer screen show a dialog
        // tagged transfer_subscription. The lambda repeats this so a second ask can follow the
        // first dialog's dismissal.
        val ask = {
            activity.billing.billingModel.transferDevice.value = DeviceData("tv-2")
            idle()
            (screen.childFragmentManager.findFragmentByTag("transfer_subscription") as DialogFragment).requireDialog() as AlertDialog
        }
        val dialog = ask()
        assertEquals("Move your subscriptions (pack_10) to the device tv-2?", dialog.requireViewById<TextView>(android.R.id.message).text.toString())
        // Declining only closes the dialog and keeps the transfer screen; accepting replaces that
        // screen with the sidebar.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertTrue(shown() is TransferSubscriptionFragment)
        ask().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        await { shown() is SidebarFragment }
    }
}
