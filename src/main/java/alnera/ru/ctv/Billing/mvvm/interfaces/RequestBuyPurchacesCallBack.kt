package alnera.ru.ctv.Billing.mvvm.interfaces

import tv.alnera.androidbillingmodule.service.EnumPurchaseState
import tv.alnera.androidbillingmodule.service.PurchaseData

/** Told the purchases that a payment service holds (subscription identifier to purchase), or why there are none. */
interface RequestBuyPurchacesCallBack {
    fun onSuccess(purchasesMap: Map<String, PurchaseData>, purchaseState: EnumPurchaseState)

    fun onError(errorMessage: String, purchaseState: EnumPurchaseState)
}
