package tv.alnera.androidbillingmodule.service.strategy.yoomoney.yoomoneyWebView

import tv.alnera.androidbillingmodule.interfaces.listeners.RequestPurchasesListener
import tv.alnera.androidbillingmodule.service.RequestPurchaseData
import tv.alnera.androidbillingmodule.service.strategy.yoomoney.request.PaymentApi

/** Payments through YooMoney's web page. */
class YooMoneyWebPaymentStrategy {
    companion object {
        /** The purchases request: the listener gets the server's purchases, or the error */
        @JvmStatic
        fun runPurchasesRequest(api: PaymentApi, request: RequestPurchaseData, strategy: YooMoneyWebPaymentStrategy, listener: RequestPurchasesListener) {
            val purchases = try {
                api.getPurchases(request)
            } catch (e: Exception) {
                onPurchasesError(listener, e)
                return
            }
            listener.onSuccessRequestPurchases(purchases)
        }

        @JvmStatic
        fun onPurchasesError(listener: RequestPurchasesListener, error: Throwable) = listener.onErrorRequestPurchases(error.message ?: error.toString())
    }
}
