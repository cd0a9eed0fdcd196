package tv.alnera.androidbillingmodule.interfaces.listeners

import tv.alnera.androidbillingmodule.service.PurchaseData

/** Told the purchases that a payment service holds (subscription identifier to purchase), or why it can't tell. */
interface RequestPurchasesListener {
    fun onPurchasesReceived(purchases: Map<String, PurchaseData>)

    fun onPurchasesError(error: Throwable)
}
