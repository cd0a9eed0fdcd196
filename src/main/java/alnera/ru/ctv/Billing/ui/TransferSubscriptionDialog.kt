package alnera.ru.ctv.Billing.ui

import androidx.fragment.app.DialogFragment
import tv.alnera.androidbillingmodule.service.DeviceData

/** Asks whether to move the subscriptions to a device. */
class TransferSubscriptionDialog : DialogFragment() {
    var deviceData: DeviceData? = null
    var subscriptions: List<*> = emptyList<Any>()
}
