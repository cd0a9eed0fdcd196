package valvovia.billing

import alnera.ru.ctv.Billing.mvvm.interfaces.RequestBuyPurchacesCallBack
import com.facebook.ads.a_2
import tv.alnera.androidbillingmodule.interfaces.listeners.RequestPurchasesListener
import tv.alnera.androidbillingmodule.service.BillingService
import tv.alnera.androidbillingmodule.service.EnumPaymentService

/**
 * One request for the purchases that a payment service holds: [callBack] gets them, or the error; once answered,
 * the request is cancelled.
 */
class PurchasesRequest(
    private val billingService: BillingService,
    private val service: EnumPaymentService,
    @JvmField val callBack: RequestBuyPurchacesCallBack,
) {
    /** What the payment service answers: the merged adapter over this request */
    val listener: RequestPurchasesListener = a_2(this, 20)

    var isCancelled = false
        private set

    fun start() {
        if (!isCancelled) billingService.requestPurcases(service, listener)
    }

    fun cancel() {
        isCancelled = true
    }
}
