package alnera.ru.ctv.Billing.mvvm.interfaces

import tv.alnera.androidbillingmodule.service.PurchaseData

/** Told, before a YooMoney purchase, whether the subscription is bought already. */
interface RequestBuyYoomoneyPurchacesCallBack {
    fun onPurchasesChecked(publicToken: String, idPurchaseSubscribe: String, purchase: PurchaseData?)

    fun onPurchasesError(error: Throwable)
}
