/*
 * Runs MultiArgRunnable with several kinds, each passing four values to one target. The targets
 * are a payment callback that updates billing's subscription state and cancel-period text, a
 * purchase requester that reports through a checking callback, an SDK initialisation, a
 * personalisation client's completion, and, for -1, a cancel dialog shown from a fragment.
 * Callback results start from values that only a call can change, so each assertion proves the
 * callback actually ran. Results that go through the main looper are read only after idling it.
 */
package valvovia.dispatchers

import alnera.ru.ctv.Billing.mvvm.Billing
import alnera.ru.ctv.Billing.mvvm.data.LiveDataHasSubscribed
import alnera.ru.ctv.Billing.mvvm.interfaces.RequestBuyYoomoneyPurchacesCallBack
import alnera.ru.ctv.Billing.ui.CancelSubscriptionDialog
import alnera.ru.ctv.Billing.ui.SubscriptionFragment
import alnera.ru.domain.models.config.PackData
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.inmobi.sdk.SdkInitializationListener
import com.my.tracker.personalize.PersonalizeApiClient
import com.my.tracker.personalize.PersonalizeRequest
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import tv.alnera.androidbillingmodule.service.BillingService
import tv.alnera.androidbillingmodule.service.EnumPaymentService
import tv.alnera.androidbillingmodule.service.PurchaseData
import valvovia.payment.PaymentRequestCallback
import valvovia.purchases.BillingOwner
import valvovia.yoomoney.YooMoneyPurchaseRequester
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Each kind hands its four values to its target; unlisted kinds open the cancel dialog of a pack. */
@RunWith(RobolectricTestRunner::class)
class MultiArgRunnableTest {
    @Test
    fun eachKindReachesItsTarget() {
        // a cancelled pack that is still paid for: billing learns the purchases and tells until when it runs
        val billing = Billing()
        // end is the paid-until time in epoch milliseconds. The expected text formats it as
        // dd.MM.yyyy in the default locale and appends it to the cancel-period prefix.
        val end = 1_900_000_000_000L
        val purchases = mapOf("pack-1" to PurchaseData(end))
        // Kind 24 takes the payment service, the purchase map keyed by pack identifier, and the
        // pack. Because the map is keyed this way, pack-1 finds its PurchaseData.
        MultiArgRunnable(24, PaymentRequestCallback(BillingOwner(billing)), EnumPaymentService.yooMoneyWebView, purchases, PackData(identifier = "pack-1")).run()
        ShadowLooper.idleMainLooper()
        assertTrue(billing.liveDataHasSubscribed.value!!.hasSubscribed)
        val date = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date(end))
        assertEquals(Billing.CANCEL_SUBSCRIPTION_PERIOD + date, Billing.cancelSubscriptionLiveData(billing).value!!.peekContent())

        // before a YooMoney purchase the payment services are asked: nothing is bought
        val checked = mutableListOf<Any?>()
        val buyer = object : RequestBuyYoomoneyPurchacesCallBack {
            override fun onPurchasesChecked(publicToken: String, idPurchaseSubscribe: String, purchase: PurchaseData?) {
                checked.addAll(listOf(publicToken, idPurchaseSubscribe, purchase))
            }
            override fun onPurchasesError(error: Throwable) { checked.add(error) }
        }
        // Kind 28 is expected to report the token and the pack id unchanged, together with a null
        // purchase.
        MultiArgRunnable(28, YooMoneyPurchaseRequester(BillingService()), buyer, "token", "pack-2").run()
        assertEquals(listOf("token", "pack-2", null), checked)

        // Pre-set to an Error, so assertNull shows the listener ran and reported no error.
        var initError: Error? = Error("not called")
        MultiArgRunnable(12, RuntimeEnvironment.getApplication(), SdkInitializationListener { initError = it }, "account", JSONObject()).run()
        assertNull(initError)

        var personalizeError: String? = null
        // Kind 18 is expected to hand its third value to the listener as the error string.
        MultiArgRunnable(18, PersonalizeApiClient(), PersonalizeApiClient.OnCompleteListener { _, error -> personalizeError = error }, "timeout", PersonalizeRequest()).run()
        assertEquals("timeout", personalizeError)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SubscriptionFragment()
        // the screen itself is not shown (it reads MainActivity's subscriptions): only the dialog it asks with
        activity.supportFragmentManager.beginTransaction().add(fragment, "subscriptions").setMaxLifecycle(fragment, Lifecycle.State.CREATED).commitNow()
        val dialog = CancelSubscriptionDialog()
        val pack = PackData(identifier = "pack-1")
        val info = LiveDataHasSubscribed.SubscribeInfo(EnumPaymentService.yooMoneyWebView, PurchaseData(end))
        // -1 is not a listed kind, so it takes the default branch. That branch gives the dialog
        // the pack and shows it from the fragment, which needs the idle that follows.
        MultiArgRunnable(-1, dialog, fragment, pack, info).run()
        ShadowLooper.idleMainLooper()
        assertSame(pack, dialog.pack)
        assertTrue(dialog.isAdded)
    }
}
