package tv.alnera.androidbillingmodule.service.strategy.yoomoney.yoomoneyWebView

import tv.alnera.androidbillingmodule.interfaces.listeners.RequestPurchasesListener
import tv.alnera.androidbillingmodule.service.RequestPurchaseData
import tv.alnera.androidbillingmodule.service.strategy.yoomoney.request.PaymentApi
import tv.alnera.androidbillingmodule.service.strategy.yoomoney.request.data.ConfirmationData
import tv.alnera.androidbillingmodule.service.strategy.yoomoney.request.data.YMWPurchaseData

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

        /** The payment awaits the buyer's confirmation: the callback gets the page to show */
        @JvmStatic
        fun handleConfirmationData(callback: (Any?) -> Unit, strategy: YooMoneyWebPaymentStrategy, data: ConfirmationData): Any {
            callback(data.confirmationUrl)
            return Unit
        }

        /** The web page's purchases go to the listener */
        @JvmStatic
        fun handlePurchaseData(strategy: YooMoneyWebPaymentStrategy, listener: RequestPurchasesListener, data: YMWPurchaseData): Any {
            listener.onSuccessRequestPurchases(data.purchases)
            return Unit
        }

        @JvmStatic
        fun onPurchasesError(listener: RequestPurchasesListener, error: Throwable) = listener.onErrorRequestPurchases(error.message ?: error.toString())
    }
}
