/*
 * A fun interface, so a lambda can stand in for the purchases request to the YooMoney payment
 * server.
 */
package tv.alnera.androidbillingmodule.service.strategy.yoomoney.request

import tv.alnera.androidbillingmodule.service.PurchaseData
import tv.alnera.androidbillingmodule.service.RequestPurchaseData

/** The YooMoney payment server's purchases request. */
fun interface PaymentApi {
    /**
     * A throw here reaches runPurchasesRequest, which passes the listener the error's message
     * instead.
     */
    fun getPurchases(request: RequestPurchaseData): Map<String, PurchaseData>
}
