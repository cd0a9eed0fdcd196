package tv.alnera.androidbillingmodule.interfaces.listeners

import tv.alnera.androidbillingmodule.service.PurchaseData

/** Told the purchases that a payment service holds (subscription identifier to purchase), or why it can't tell. */
interface RequestPurchasesListener {
    fun onSuccessRequestPurchases(purchasesMap: Map<String, PurchaseData>)

    fun onErrorRequestPurchases(errorMessage: String)
}
