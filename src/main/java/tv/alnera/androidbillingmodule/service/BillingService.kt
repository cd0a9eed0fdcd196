package tv.alnera.androidbillingmodule.service

import androidx.lifecycle.MutableLiveData
import tv.alnera.androidbillingmodule.interfaces.listeners.RequestPurchasesListener

/** The payment services' purchases. No payment service can be reached here: each answers that nothing is bought. */
class BillingService {
    /** The device that the subscriptions may move to: no service tells one here; only a test's own call sets it */
    val transferDevice = MutableLiveData<DeviceData>()

    fun requestPurcases(service: EnumPaymentService, listener: RequestPurchasesListener) = listener.onSuccessRequestPurchases(emptyMap())
}
