package alnera.ru.ctv.ViewModels

import alnera.ru.common.billing.BillingRepository
import alnera.ru.domain.config.ConfigUseCase
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.Disposable
import valvovia.dispatch.SwitchDispatchFunction

/**
 * The subscription's transfer by e-mail: the address the subscription goes to is kept, and the user's subscriptions
 * that may be moved are those billing tells (billing answers unpaid).
 */
class SubscriptionEmailTransferViewModel(private val configUseCase: ConfigUseCase, billingRepository: BillingRepository) : ViewModel() {
    val subscriptions = MutableLiveData<List<*>>(emptyList<Any>())

    private val subscription: Disposable =
        billingRepository.subscriptions.subscribe({ SwitchDispatchFunction(this, 1).invoke(it) }, {})

    fun setSubscriptionEmail(email: String) = configUseCase.setSubscriptionEmail(email)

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
