/*
 * Checks that a purchases request reports FAILED both when the billing service answers with an
 * error and when it answers with no purchases, and that it ends cancelled either way.
 */
package valvovia.billing

import alnera.ru.ctv.Billing.mvvm.interfaces.RequestBuyPurchacesCallBack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import tv.alnera.androidbillingmodule.service.BillingService
import tv.alnera.androidbillingmodule.service.EnumPaymentService
import tv.alnera.androidbillingmodule.service.EnumPurchaseState
import tv.alnera.androidbillingmodule.service.PurchaseData

class PurchasesRequestTest {
    /**
     * Each answer is paired with its state; errors store their message and successes their
     * purchase map.
     */
    private val answers = mutableListOf<Pair<Any, EnumPurchaseState>>()
    private val callBack = object : RequestBuyPurchacesCallBack {
        override fun onSuccess(purchasesMap: Map<String, PurchaseData>, purchaseState: EnumPurchaseState) {
            answers += purchasesMap to purchaseState
        }

        override fun onError(errorMessage: String, purchaseState: EnumPurchaseState) {
            answers += errorMessage to purchaseState
        }
    }

    @Test
    fun anErrorAndAnEmptyAnswerAreReportedAsFailed() {
        val failing = PurchasesRequest(BillingService(), EnumPaymentService.yooMoneyWebView, callBack)
        // Calls the request's listener directly, as the service would on an error, without
        // starting the request.
        failing.listener.onErrorRequestPurchases("payment service unreachable")
        assertEquals(listOf<Pair<Any, EnumPurchaseState>>("payment service unreachable" to EnumPurchaseState.FAILED), answers)
        // A failed request ends cancelled.
        assertTrue(failing.isCancelled)

        // the billing service answers unpaid: no purchases at all counts as a failure, not as an empty success
        answers.clear()
        val unpaid = PurchasesRequest(BillingService(), EnumPaymentService.yooMoneyWebView, callBack)
        unpaid.start()
        // The error text is a fixed message from the request, not one from the service.
        assertEquals(listOf<Pair<Any, EnumPurchaseState>>("purchaseDetailsMap.isEmpty()" to EnumPurchaseState.FAILED), answers)
        assertTrue(unpaid.isCancelled)
    }
}
