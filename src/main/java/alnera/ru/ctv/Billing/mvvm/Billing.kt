package alnera.ru.ctv.Billing.mvvm

import java.io.IOException
import alnera.ru.ctv.Billing.mvvm.data.DataSubscribed
import alnera.ru.ctv.Billing.mvvm.data.LiveDataHasSubscribed
import alnera.ru.ctv.Billing.mvvm.interfaces.RequestBuyPurchacesCallBack
import alnera.ru.domain.utils.SingleEvent
import alnera.ru.domain.models.config.PackData
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import tv.alnera.androidbillingmodule.interfaces.listeners.RequestPurchasesListener
import tv.alnera.androidbillingmodule.service.BillingService
import tv.alnera.androidbillingmodule.service.EnumPaymentService
import tv.alnera.androidbillingmodule.service.EnumPurchaseState
import tv.alnera.androidbillingmodule.service.PurchaseData
import valvovia.billing.BillingHolder
import valvovia.billing.PurchasesRequest
import valvovia.callbacks7.DispatchRunnable

/**
 * The user's subscriptions, as the payment services report them, and the messages of a cancellation;
 * the billing service behind it answers that nothing is paid.
 */
class Billing {
    private val hasSubscribed = MutableLiveData<LiveDataHasSubscribed>()
    private val cancelSubscription = MutableLiveData<SingleEvent<String>>()

    val billingModel = BillingService()
    private val handler = Handler(Looper.getMainLooper())

    val liveDataHasSubscribed: LiveData<LiveDataHasSubscribed> get() = hasSubscribed

    /** Told, once a purchase is shown on the screen, whether it is paid */
    fun interface ShowPurchaseCallback {
        fun onPurchaseShown(activity: AppCompatActivity, service: EnumPaymentService, paid: Boolean)
    }

    /** Shows the purchase of a subscription on the activity; the callback hears whether it is paid */
    fun showPurchase(callback: ShowPurchaseCallback, activity: AppCompatActivity) {
        handler.post(DispatchRunnable(this, callback, 2, activity))
    }

    /** Cancelling the pack's subscription: the service's purchases are asked for, then the cancel message follows */
    fun cancelSubscription(service: EnumPaymentService, pack: PackData) {
        handler.post(DispatchRunnable(BillingHolder(this), service, 3, pack))
    }

    /** The payment services' purchases replace the ones known */
    fun getLiveDataHasSubscribed(purchases: HashMap<EnumPaymentService, DataSubscribed>) {
        hasSubscribed.postValue(LiveDataHasSubscribed(purchases))
    }

    companion object {
        const val CANCEL_SUBSCRIPTION = "The subscription is cancelled"
        const val CANCEL_SUBSCRIPTION_PERIOD = "The subscription is cancelled. It stays active until "

        @JvmStatic
        fun accessBillingModel(billing: Billing) = billing.billingModel

        /** The purchase is paid when the payment service holds one; the callback is told, and so is the billing */
        @JvmStatic
        fun launchPurchase(billing: Billing, callback: ShowPurchaseCallback, activity: AppCompatActivity) {
            val service = EnumPaymentService.yooMoneyWebView
            PurchasesRequest(accessBillingModel(billing), service, object : RequestBuyPurchacesCallBack {
                override fun onSuccess(purchasesMap: Map<String, PurchaseData>, purchaseState: EnumPurchaseState) {
                    billing.getLiveDataHasSubscribed(hashMapOf(service to DataSubscribed(purchasesMap)))
                    callback.onPurchaseShown(activity, service, true)
                }

                // a service that holds no purchase answers FAILED: nothing is paid
                override fun onError(errorMessage: String, purchaseState: EnumPurchaseState) {
                    onBillingError(billing, IOException(errorMessage))
                    billing.getLiveDataHasSubscribed(hashMapOf(service to DataSubscribed(emptyMap())))
                    callback.onPurchaseShown(activity, service, false)
                }
            }).start()
        }

        @JvmStatic
        fun cancelSubscriptionLiveData(billing: Billing) = billing.cancelSubscription

        @JvmStatic
        fun onBillingError(billing: Billing, error: Throwable) {
            Log.e("Billing", "billing failed: ${error.message}")
        }
    }
}
