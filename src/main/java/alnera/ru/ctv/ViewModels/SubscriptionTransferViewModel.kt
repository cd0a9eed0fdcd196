package alnera.ru.ctv.ViewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The subscription transfer's state: the subscriptions to move, and its step that goes on once the transfer's answer is yes. */
class SubscriptionTransferViewModel : ViewModel() {
    val subscriptions = MutableLiveData<List<*>>(emptyList<Any>())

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
