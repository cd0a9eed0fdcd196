package valvovia.yoomoney

import alnera.ru.ctv.Billing.mvvm.interfaces.RequestBuyYoomoneyPurchacesCallBack
import tv.alnera.androidbillingmodule.interfaces.listeners.RequestPurchasesListener
import tv.alnera.androidbillingmodule.service.PurchaseData
import java.io.IOException

/** Hands YooMoney's purchases to the buyer: the purchase of the subscription to buy, if there is one. */
class PurchaseCallbackWrapper(
    private val requester: RequestBuyYoomoneyPurchacesCallBack,
    private val publicToken: String,
    private val idPurchaseSubscribe: String,
) : RequestPurchasesListener {
    override fun onSuccessRequestPurchases(purchasesMap: Map<String, PurchaseData>) =
        requester.onPurchasesChecked(publicToken, idPurchaseSubscribe, purchasesMap[idPurchaseSubscribe])

    override fun onErrorRequestPurchases(errorMessage: String) = requester.onPurchasesError(IOException(errorMessage))
}
