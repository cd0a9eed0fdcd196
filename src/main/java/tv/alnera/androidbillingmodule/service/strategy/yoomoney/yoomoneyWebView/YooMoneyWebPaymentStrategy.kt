package tv.alnera.androidbillingmodule.service.strategy.yoomoney.yoomoneyWebView

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import tv.alnera.androidbillingmodule.interfaces.listeners.RequestPurchasesListener
import tv.alnera.androidbillingmodule.service.RequestPurchaseData
import tv.alnera.androidbillingmodule.service.strategy.yoomoney.request.PaymentApi
import tv.alnera.androidbillingmodule.service.strategy.yoomoney.request.data.ConfirmationData
import tv.alnera.androidbillingmodule.service.strategy.yoomoney.request.data.YMWPurchaseData
import tv.alnera.androidbillingmodule.service.strategy.yoomoney.yoomoneyWebView.ui.YooMoneyWebViewFragment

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

        /** YooMoney's payment page opens over the activity's content */
        @JvmStatic
        fun showWebViewFragment(activity: Activity, fragment: YooMoneyWebViewFragment, strategy: YooMoneyWebPaymentStrategy) {
            (activity as FragmentActivity).supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
        }

        @JvmStatic
        fun onPurchasesError(listener: RequestPurchasesListener, error: Throwable) = listener.onErrorRequestPurchases(error.message ?: error.toString())
    }
}
