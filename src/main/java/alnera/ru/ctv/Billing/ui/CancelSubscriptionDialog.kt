/*
 * The question names the pack, and the positive button acts only when the caller set both pack and
 * subscribeInfo before showing the dialog; it then passes the info's payment service and the pack
 * to the activity's Billing.cancelSubscription. Both are plain fields, not arguments, so a dialog
 * the system recreates starts with both null and its button does nothing.
 */
package alnera.ru.ctv.Billing.ui

import alnera.ru.ctv.Billing.mvvm.data.LiveDataHasSubscribed
import alnera.ru.ctv.MainActivity
import alnera.ru.ctv.R
import alnera.ru.domain.models.config.PackData
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/** Asks whether to cancel the subscription of a pack: Cancel subscription cancels it through the app's billing, Keep keeps it. */
class CancelSubscriptionDialog : DialogFragment() {
    var pack: PackData? = null
    var subscribeInfo: LiveDataHasSubscribed.SubscribeInfo? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
        .setMessage(getString(R.string.cancel_subscription_question, pack?.name))
        .setPositiveButton(R.string.cancel_subscription) { _, _ ->
            val pack = pack ?: return@setPositiveButton
            val info = subscribeInfo ?: return@setPositiveButton
            (requireActivity() as MainActivity).billing.cancelSubscription(info.service, pack)
        }
        .setNegativeButton(R.string.keep_subscription, null)
        .create()
}
