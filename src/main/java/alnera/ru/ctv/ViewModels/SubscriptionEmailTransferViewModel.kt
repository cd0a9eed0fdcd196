package alnera.ru.ctv.ViewModels

import alnera.ru.common.billing.BillingRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.Disposable
import valvovia.dispatch.SwitchDispatchFunction

/** The transfer-by-e-mail screen's state: the user's subscriptions that may be moved, as billing tells them (billing answers unpaid). */
class SubscriptionEmailTransferViewModel(billingRepository: BillingRepository) : ViewModel() {
    val subscriptions = MutableLiveData<List<*>>(emptyList<Any>())

    private val subscription: Disposable =
        billingRepository.subscriptions.subscribe({ SwitchDispatchFunction(this, 1).invoke(it) }, {})

    override fun onCleared() {
        subscription.dispose()
    }

    companion object {
        @JvmStatic
        fun onListReceived(viewModel: SubscriptionEmailTransferViewModel, subscriptions: List<*>): Any {
            viewModel.subscriptions.postValue(subscriptions)
            return Unit
        }
    }
}
