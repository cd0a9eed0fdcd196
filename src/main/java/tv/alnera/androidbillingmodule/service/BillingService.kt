package tv.alnera.androidbillingmodule.service

import tv.alnera.androidbillingmodule.interfaces.listeners.RequestPurchasesListener

/** The payment services' purchases. No payment service can be reached here: each answers that nothing is bought. */
class BillingService {
    fun requestPurcases(service: EnumPaymentService, listener: RequestPurchasesListener) = listener.onSuccessRequestPurchases(emptyMap())
}
