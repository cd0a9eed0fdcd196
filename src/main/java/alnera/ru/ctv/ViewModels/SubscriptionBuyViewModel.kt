/*
 * Keeps the billing repository's subscription list in LiveData for the buy screen, holding an
 * empty list until billing first emits.
 */
package alnera.ru.ctv.ViewModels

import alnera.ru.common.billing.BillingRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.Disposable
import valvovia.dispatch.SwitchDispatchFunction

/** The buy-a-subscription screen's state: the user's subscriptions, as billing tells them (billing answers unpaid). */
class SubscriptionBuyViewModel(billingRepository: BillingRepository) : ViewModel() {
    val subscriptions = MutableLiveData<List<*>>(emptyList<Any>())

    /**
     * Subscribed on construction and disposed in onCleared; billing errors are dropped, so the
     * last list stays.
     */
    private val subscription: Disposable =
        billingRepository.subscriptions.subscribe({ SwitchDispatchFunction(this, 0).invoke(it) }, {})

    override fun onCleared() {
        subscription.dispose()
    }

    companion object {
        @JvmStatic
        fun onListReceived(viewModel: SubscriptionBuyViewModel, subscriptions: List<*>): Any {
            // postValue lets the list come from any thread.
            viewModel.subscriptions.postValue(subscriptions)
            return Unit
        }
    }
}
