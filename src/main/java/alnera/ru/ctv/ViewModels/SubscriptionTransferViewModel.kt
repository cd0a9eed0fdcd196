package alnera.ru.ctv.ViewModels

import alnera.ru.common.billing.BillingRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.Disposable
import valvovia.dispatch.SwitchDispatchFunction

/** The subscription transfer's state: the subscriptions to move, and its step that goes on once the transfer's answer is yes. */
class SubscriptionTransferViewModel(billingRepository: BillingRepository) : ViewModel() {
    val subscriptions = MutableLiveData<List<*>>(emptyList<Any>())

    private val subscription: Disposable =
        billingRepository.subscriptions.subscribe({ SwitchDispatchFunction(this, 2).invoke(it) }, {})

    override fun onCleared() {
        subscription.dispose()
    }

    companion object {
        @JvmStatic
        fun onListReceived(viewModel: SubscriptionTransferViewModel, subscriptions: List<*>): Any {
            viewModel.subscriptions.postValue(subscriptions)
            return Unit
        }

        /** Runs [next] when [accepted]. */
        @JvmStatic
        fun onBooleanResult(next: () -> Any?, accepted: Boolean): Any {
            if (accepted) next()
            return Unit
        }
    }
}
