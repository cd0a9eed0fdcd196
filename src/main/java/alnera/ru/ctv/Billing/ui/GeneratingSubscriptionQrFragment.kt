package alnera.ru.ctv.Billing.ui

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.fragment.app.Fragment
import tv.alnera.androidbillingmodule.interfaces.listeners.RequestPurchasesListener
import tv.alnera.androidbillingmodule.service.BillingService
import tv.alnera.androidbillingmodule.service.EnumPaymentService
import tv.alnera.androidbillingmodule.service.PurchaseData
import valvovia.jo.TaskDispatcher

/**
 * The screen with the subscription's payment QR code: while it shows, it asks the billing service again and again
 * whether the purchase went through, and leaves once it did.
 */
class GeneratingSubscriptionQrFragment : Fragment() {
    private val handler = Handler(Looper.getMainLooper())
    private val delayedAutoRequest = TaskDispatcher(this, 14)
    val billingService = BillingService()

    /** The purchases that the last request found */
    var purchases: Map<String, PurchaseData> = emptyMap()

    private val purchasesListener = object : RequestPurchasesListener {
        override fun onPurchasesReceived(purchases: Map<String, PurchaseData>) {
            this@GeneratingSubscriptionQrFragment.purchases = purchases
            if (purchases.isNotEmpty() && isAdded) parentFragmentManager.popBackStack()
        }

        override fun onPurchasesError(error: Throwable) {
            Log.e("SubscriptionQr", "purchases request failed: ${error.message}")
        }
    }

    override fun onResume() {
        super.onResume()
        handler.postDelayed(delayedAutoRequest, AUTO_REQUEST_DELAY_MS)
    }

    override fun onPause() {
        handler.removeCallbacks(delayedAutoRequest)
        super.onPause()
    }

    companion object {
        const val AUTO_REQUEST_DELAY_MS = 5_000L

        /** The delayed request: the purchases are asked for, and asked again later while none is found */
        @JvmStatic
        fun runDelayedAutoRequest(fragment: GeneratingSubscriptionQrFragment) {
            fragment.billingService.requestPurcases(EnumPaymentService.yooMoneyWebView, fragment.purchasesListener)
            if (fragment.isResumed && fragment.purchases.isEmpty()) {
                fragment.handler.postDelayed(fragment.delayedAutoRequest, AUTO_REQUEST_DELAY_MS)
            }
        }
    }
}
