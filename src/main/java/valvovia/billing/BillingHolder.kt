package valvovia.billing

import java.io.IOException
import alnera.ru.ctv.Billing.mvvm.Billing
import alnera.ru.ctv.Billing.mvvm.data.DataSubscribed
import tv.alnera.androidbillingmodule.interfaces.listeners.RequestPurchasesListener
import tv.alnera.androidbillingmodule.service.EnumPaymentService
import tv.alnera.androidbillingmodule.service.PurchaseData
import valvovia.purchases.BillingOwner

/** What a billing step captures: the same capture as [BillingOwner], under the name its other steps use. */
class BillingHolder(billing: Any?) : BillingOwner(billing) {
    /** Asks the billing model for each payment service's purchases; the billing learns them */
    fun update() {
        val billing = billing as Billing
        for (service in EnumPaymentService.values()) {
            Billing.accessBillingModel(billing).requestPurcases(service, object : RequestPurchasesListener {
                override fun onSuccessRequestPurchases(purchases: Map<String, PurchaseData>) =
                    billing.getLiveDataHasSubscribed(hashMapOf(service to DataSubscribed(purchases)))

                override fun onErrorRequestPurchases(errorMessage: String) = Billing.onBillingError(billing, IOException(errorMessage))
            })
        }
    }
}
