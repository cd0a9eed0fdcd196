package alnera.ru.ctv.Billing.ui

import androidx.fragment.app.Fragment

/** The screen that moves the subscription to an e-mail: the subscriptions that it may move. */
class EmailTransferSubscriptionFragment : Fragment() {
    var subscriptions: List<*> = emptyList<Any>()
        private set

    companion object {
        @JvmStatic
        fun onListReceived(fragment: EmailTransferSubscriptionFragment, subscriptions: List<*>): Any {
            fragment.subscriptions = subscriptions
            return Unit
        }
    }
}
