package alnera.ru.ctv.Billing.mvvm

import alnera.ru.ctv.Billing.mvvm.data.DataSubscribed
import alnera.ru.ctv.Billing.mvvm.data.LiveDataHasSubscribed
import alnera.ru.domain.utils.SingleEvent
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import tv.alnera.androidbillingmodule.service.EnumPaymentService

/**
 * The user's subscriptions, as the payment services report them, and the messages of a cancellation;
 * the billing service behind it answers that nothing is paid.
 */
class Billing {
    private val hasSubscribed = MutableLiveData<LiveDataHasSubscribed>()
    private val cancelSubscription = MutableLiveData<SingleEvent<String>>()

    val liveDataHasSubscribed: LiveData<LiveDataHasSubscribed> get() = hasSubscribed

    /** The payment services' purchases replace the ones known */
    fun getLiveDataHasSubscribed(purchases: HashMap<EnumPaymentService, DataSubscribed>) {
        hasSubscribed.postValue(LiveDataHasSubscribed(purchases))
    }

    companion object {
        const val CANCEL_SUBSCRIPTION = "The subscription is cancelled"
        const val CANCEL_SUBSCRIPTION_PERIOD = "The subscription is cancelled. It stays active until "

        @JvmStatic
        fun cancelSubscriptionLiveData(billing: Billing) = billing.cancelSubscription

        @JvmStatic
        fun onBillingError(billing: Billing, error: Throwable) {
            Log.e("Billing", "billing failed: ${error.message}")
        }
    }
}
