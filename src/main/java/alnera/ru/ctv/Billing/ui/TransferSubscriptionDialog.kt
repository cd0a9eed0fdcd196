/*
 * Builds an AlertDialog whose message fills transfer_subscription_question with the subscriptions,
 * joined by ", ", and the device id. Both buttons pass their Boolean answer to one ThunkFunction,
 * which is built over the parent fragment.
 */
package alnera.ru.ctv.Billing.ui

import alnera.ru.ctv.R
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import tv.alnera.androidbillingmodule.service.DeviceData
import valvovia.dispatch.LazyCallDispatcher
import valvovia.dispatch.ThunkFunction

/** Asks whether to move the subscriptions to a device: Move takes the transfer screen away, Cancel keeps it. */
class TransferSubscriptionDialog : DialogFragment() {
    /**
     * The caller sets this field and subscriptions before show, since onCreateDialog reads them.
     */
    var deviceData: DeviceData? = null
    var subscriptions: List<*> = emptyList<Any>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireParentFragment throws unless the dialog was shown through a fragment's child
        // manager.
        val answer = ThunkFunction(LazyCallDispatcher(requireParentFragment(), true, 1), 0)
        return AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.transfer_subscription_question, subscriptions.joinToString(), deviceData?.deviceId))
            .setPositiveButton(R.string.transfer_move) { _, _ -> answer(true) }
            .setNegativeButton(R.string.transfer_cancel) { _, _ -> answer(false) }
            .create()
    }
}
