package alnera.ru.ctv.Billing.mvvm

import android.util.Log

/** The subscriptions' model; the billing service behind it answers that nothing is paid. */
class Billing {
    companion object {
        @JvmStatic
        fun onBillingError(billing: Billing, error: Throwable) {
            Log.e("Billing", "billing failed: ${error.message}")
        }
    }
}
