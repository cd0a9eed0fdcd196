/*
 * Exercises Billing's posted steps under Robolectric. Each test calls one Billing method and then
 * drains the main looper with ShadowLooper.idleMainLooper so that the posted work runs. It then
 * checks what reached the callback or the LiveData, and that liveDataHasSubscribed still reports
 * no subscription.
 */
package alnera.ru.ctv.Billing.mvvm

import alnera.ru.domain.models.config.PackData
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import tv.alnera.androidbillingmodule.service.EnumPaymentService

/** The billing's posted steps: a purchase shown, and a cancellation that asks the billing model first. */
@RunWith(RobolectricTestRunner::class)
class BillingTest {
    /**
     * JUnit builds a new test-class instance for each test method, so every test gets its own
     * Billing and its own LiveData.
     */
    private val billing = Billing()

    @Test
    fun purchaseIsShownUnpaid() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        val shown = mutableListOf<Any>()
        billing.showPurchase({ on, service, paid -> shown.addAll(listOf(on, service, paid)) }, activity)
        // The callback has not run yet, because showPurchase posts it to the main looper instead
        // of calling it inline.
        assertEquals(emptyList<Any>(), shown)
        ShadowLooper.idleMainLooper()
        // The callback gets the activity it was given, the yooMoneyWebView service and false for
        // paid.
        assertEquals(listOf(activity, EnumPaymentService.yooMoneyWebView, false), shown)
        assertFalse(billing.liveDataHasSubscribed.value!!.hasSubscribed)
    }

    @Test
    fun cancellingAPackNobodyPaidForReachesTheBillingModelAndGetsThePlainMessage() {
        billing.cancelSubscription(EnumPaymentService.yooMoneyWebView, PackData(identifier = "pack-9"))
        ShadowLooper.idleMainLooper()
        // assertSame requires the very CANCEL_SUBSCRIPTION object, not merely an equal value, as
        // the content of the cancellation event.
        assertSame(Billing.CANCEL_SUBSCRIPTION, Billing.cancelSubscriptionLiveData(billing).value!!.peekContent())
        assertFalse(billing.liveDataHasSubscribed.value!!.hasSubscribed)
    }
}
