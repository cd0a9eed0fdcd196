/*
 * Holds the static glue between the YooMoney web payment's steps and the billing listeners; there
 * is no state, and each function works only on its arguments. The forwarding functions each call
 * invoke on the step they are given, with the value unchanged. runPurchasesRequest asks the
 * payment API and then makes exactly one listener call when getPurchases returns or throws an
 * Exception: the purchases, or an error message built by onPurchasesError. handleConfirmationData
 * passes the confirmation page's address to a callback, handlePurchaseData passes the page's
 * purchases to the listener, and showWebViewFragment adds the payment page over the activity's
 * content.
 */
package tv.alnera.androidbillingmodule.service.strategy.yoomoney.yoomoneyWebView

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import tv.alnera.androidbillingmodule.interfaces.listeners.RequestPurchasesListener
import tv.alnera.androidbillingmodule.service.RequestPurchaseData
import tv.alnera.androidbillingmodule.service.strategy.yoomoney.request.PaymentApi
import tv.alnera.androidbillingmodule.service.strategy.yoomoney.request.data.ConfirmationData
import tv.alnera.androidbillingmodule.service.strategy.yoomoney.request.data.YMWPurchaseData
import tv.alnera.androidbillingmodule.service.strategy.yoomoney.yoomoneyWebView.ui.YooMoneyWebViewFragment
import valvovia.dispatch.SwitchDispatchFunction
import valvovia.functions.CallbackDispatcher
import valvovia.payment.PaymentWebCallback
import valvovia.payment.PaymentWebController
import valvovia.payment.PaymentWebHandler
import valvovia.payment.PaymentWebListener
import valvovia.payment.PaymentWebSession
import valvovia.payment.PaymentWebState

/** Payments through YooMoney's web page. */
class YooMoneyWebPaymentStrategy {
    companion object {
        /** ConfigConsumer's steps of the web payment: each value goes on to the step that its consumer wraps */
        @JvmStatic
        fun forwardToHandler(step: PaymentWebHandler, value: Any?) {
            // The value goes through as is, null included, and anything the step throws reaches
            // the caller.
            step.invoke(value)
        }

        /**
         * From here to dispatchToHandler, every function has this same one-line body and differs
         * only in the step type it takes. Several names take the same type and behave alike, such
         * as the five that take a PaymentWebHandler.
         */
        @JvmStatic
        fun forwardToListener(step: PaymentWebListener, value: Any?) {
            step.invoke(value)
        }

        @JvmStatic
        fun passToHandler(step: PaymentWebHandler, value: Any?) {
            step.invoke(value)
        }

        @JvmStatic
        fun passToListener(step: PaymentWebListener, value: Any?) {
            step.invoke(value)
        }

        @JvmStatic
        fun forwardToDispatcher(step: CallbackDispatcher, value: Any?) {
            step.invoke(value)
        }

        @JvmStatic
        fun sendToHandler(step: PaymentWebHandler, value: Any?) {
            step.invoke(value)
        }

        @JvmStatic
        fun forwardToCallback(step: PaymentWebCallback, value: Any?) {
            step.invoke(value)
        }

        @JvmStatic
        fun passToCallback(step: PaymentWebCallback, value: Any?) {
            step.invoke(value)
        }

        @JvmStatic
        fun forwardToController(step: PaymentWebController, value: Any?) {
            step.invoke(value)
        }

        @JvmStatic
        fun passToController(step: PaymentWebController, value: Any?) {
            step.invoke(value)
        }

        @JvmStatic
        fun passToDispatcher(step: CallbackDispatcher, value: Any?) {
            step.invoke(value)
        }

        @JvmStatic
        fun forwardToSwitchFunction(step: SwitchDispatchFunction, value: Any?) {
            step.invoke(value)
        }

        @JvmStatic
        fun forwardToSession(step: PaymentWebSession, value: Any?) {
            step.invoke(value)
        }

        @JvmStatic
        fun passToSession(step: PaymentWebSession, value: Any?) {
            step.invoke(value)
        }

        @JvmStatic
        fun relayToHandler(step: PaymentWebHandler, value: Any?) {
            step.invoke(value)
        }

        @JvmStatic
        fun forwardToState(step: PaymentWebState, value: Any?) {
            step.invoke(value)
        }

        @JvmStatic
        fun passToState(step: PaymentWebState, value: Any?) {
            step.invoke(value)
        }

        @JvmStatic
        fun dispatchToHandler(step: PaymentWebHandler, value: Any?) {
            step.invoke(value)
        }

        /** The purchases request: the listener gets the server's purchases, or the error */
        @JvmStatic
        fun runPurchasesRequest(api: PaymentApi, request: RequestPurchaseData, strategy: YooMoneyWebPaymentStrategy, listener: RequestPurchasesListener) {
            // getPurchases returns its map directly, so this call returns only once the request is
            // over, on the caller's own thread.
            val purchases = try {
                api.getPurchases(request)
            } catch (e: Exception) {
                // Only Exception is caught, so an Error from getPurchases passes up with neither
                // listener call made.
                onPurchasesError(listener, e)
                // Returning here skips the success call, so the listener hears of this request
                // only once.
                return
            }
            // This call sits outside the try, so an exception from the listener's own success
            // handler goes to the caller and is not reported as a purchases error.
            listener.onSuccessRequestPurchases(purchases)
        }

        /** The payment awaits the buyer's confirmation: the callback gets the page to show */
        @JvmStatic
        fun handleConfirmationData(callback: (Any?) -> Unit, strategy: YooMoneyWebPaymentStrategy, data: ConfirmationData): Any {
            // The callback gets the URL string itself, not the ConfirmationData.
            callback(data.confirmationUrl)
            return Unit
        }

        /** The web page's purchases go to the listener */
        @JvmStatic
        fun handlePurchaseData(strategy: YooMoneyWebPaymentStrategy, listener: RequestPurchasesListener, data: YMWPurchaseData): Any {
            // The map goes to the listener as received, so an empty map counts as a success with
            // no purchases.
            listener.onSuccessRequestPurchases(data.purchases)
            return Unit
        }

        /** YooMoney's payment page opens over the activity's content */
        @JvmStatic
        fun showWebViewFragment(activity: Activity, fragment: YooMoneyWebViewFragment, strategy: YooMoneyWebPaymentStrategy) {
            (activity as FragmentActivity).supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
        }

        /**
         * A Throwable with no message falls back to toString, so a bare IOException yields
         * "java.io.IOException" and the listener never gets a null message.
         */
        @JvmStatic
        fun onPurchasesError(listener: RequestPurchasesListener, error: Throwable) = listener.onErrorRequestPurchases(error.message ?: error.toString())
    }
}
