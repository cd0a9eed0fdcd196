/*
 * Adapts the billing module's purchases listener to the app's billing steps. A successful answer
 * is run at once through MultiArgRunnable of kind 24, together with this holder, the service, the
 * purchases and the pack. An error message becomes an IOException that goes to the Billing's error
 * handler.
 */
package valvovia.payment

import java.io.IOException
import alnera.ru.ctv.Billing.mvvm.Billing
import alnera.ru.domain.models.config.PackData
import tv.alnera.androidbillingmodule.interfaces.listeners.RequestPurchasesListener
import tv.alnera.androidbillingmodule.service.EnumPaymentService
import tv.alnera.androidbillingmodule.service.PurchaseData
import valvovia.dispatchers.MultiArgRunnable
import valvovia.purchases.BillingOwner

/** What a billing step captures; as a purchases listener (kind 6), it hands a service's purchases and the pack on. */
class PaymentRequestCallback(
    @JvmField val billingOwner: Any?,
    private val service: EnumPaymentService? = null,
    @JvmField val kind: Int = 0,
    private val pack: PackData? = null,
) : RequestPurchasesListener {
    override fun onSuccessRequestPurchases(purchases: Map<String, PurchaseData>) =
        MultiArgRunnable(24, this, service, purchases, pack).run()

    /**
     * Requires billingOwner to be a BillingOwner whose billing is a Billing, or the casts throw.
     */
    override fun onErrorRequestPurchases(errorMessage: String) =
        Billing.onBillingError((billingOwner as BillingOwner).billing as Billing, IOException(errorMessage))
}
