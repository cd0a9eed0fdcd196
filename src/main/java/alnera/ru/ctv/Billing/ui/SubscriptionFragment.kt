package alnera.ru.ctv.Billing.ui

import alnera.ru.ctv.Billing.mvvm.data.LiveDataHasSubscribed
import alnera.ru.domain.models.config.PackData
import androidx.fragment.app.Fragment

/** The subscriptions screen. */
class SubscriptionFragment : Fragment() {
    companion object {
        /** Cancel: the dialog asks about the pack's subscription */
        @JvmStatic
        fun handleCancelSubscription(dialog: CancelSubscriptionDialog, fragment: SubscriptionFragment, pack: PackData, info: LiveDataHasSubscribed.SubscribeInfo) {
            dialog.pack = pack
            dialog.subscribeInfo = info
            dialog.show(fragment.childFragmentManager, "cancel_subscription")
        }

        /** The packs of a subscription: the dialog asks about cancelling the first */
        @JvmStatic
        fun handleSubscriptionList(fragment: SubscriptionFragment, info: LiveDataHasSubscribed.SubscribeInfo, packs: List<PackData>): Any {
            packs.firstOrNull()?.let { handleCancelSubscription(CancelSubscriptionDialog(), fragment, it, info) }
            return Unit
        }
    }
}
