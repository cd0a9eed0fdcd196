/*
 * Runs one of many handlers, chosen by an integer kind, with four captured values that are cast on
 * run to the types that branch needs. The secondary constructors take the same values in different
 * parameter orders and map them onto first to fourth, so which field holds a value depends on the
 * constructor used. Branches also pass the fields to their handlers in varying orders. Kinds 23,
 * 24 and 28 hold billing logic inline: 23 and 24 publish subscription data to Billing, 24 also
 * posts a cancel status, and 28 starts a YooMoney purchases request. Any kind outside 0 to 28
 * reaches the subscription-cancel handler.
 */
package valvovia.dispatchers

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.widget.ImageView

import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.adapter.MaxAdapter
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.inmobi.commons.core.configs.AdConfig
import com.inmobi.media.C7
import com.inmobi.media.Mc
import com.inmobi.media.N4
import com.inmobi.media.Nc
import com.inmobi.media.f6
import com.inmobi.media.m6
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener
import com.ironsource.qr
import com.ironsource.rr
import com.ironsource.xr
import com.my.tracker.personalize.PersonalizeApiClient
import com.my.tracker.personalize.PersonalizeRequest
import com.my.tracker.personalize.PersonalizeResponse
import com.smaato.sdk.core.linkhandler.LinkHandler
import com.yandex.div.core.images.DivImageDownloadCallback
import com.yandex.mobile.ads.impl.g20
import com.yandex.mobile.ads.impl.su0
import com.yandex.mobile.ads.impl.y21

import io.appmetrica.analytics.impl.D0
import io.appmetrica.analytics.plugins.PluginErrorDetails

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale

import kotlin.jvm.internal.Ref

import alnera.ru.ctv.Billing.mvvm.Billing
import alnera.ru.ctv.Billing.mvvm.data.DataSubscribed
import alnera.ru.ctv.Billing.mvvm.data.LiveDataHasSubscribed
import alnera.ru.ctv.Billing.mvvm.interfaces.RequestBuyYoomoneyPurchacesCallBack
import alnera.ru.ctv.Billing.ui.CancelSubscriptionDialog
import alnera.ru.ctv.Billing.ui.SubscriptionFragment
import alnera.ru.domain.models.config.PackData
import alnera.ru.domain.utils.SingleEvent

import nsk.ads.sdk.library.configurator.data.MonitoringParams
import nsk.ads.sdk.library.configurator.enums.TrackerEnum
import nsk.ads.sdk.library.configurator.trackerevents.EventSender

import valvovia.billing.BillingHolder
import valvovia.payment.PaymentRequestCallback
import valvovia.purchases.BillingOwner
import valvovia.callbacks.SubscriptionHolder
import valvovia.yoomoney.PurchaseCallbackWrapper
import valvovia.yoomoney.YooMoneyPurchaseRequester

import org.json.JSONObject

import ru.alnera.ads.ad.players.vpaid.webview.VPaidTrackingInterface

import tv.alnera.androidbillingmodule.interfaces.listeners.RequestPurchasesListener
import tv.alnera.androidbillingmodule.service.EnumPaymentService
import tv.alnera.androidbillingmodule.service.PurchaseData
import tv.alnera.androidbillingmodule.service.RequestPurchaseData
import tv.alnera.androidbillingmodule.service.strategy.yoomoney.request.PaymentApi
import tv.alnera.androidbillingmodule.service.strategy.yoomoney.yoomoneyWebView.YooMoneyWebPaymentStrategy

/** Runnable holding four captured values that are passed to the handler selected by [kind]. */
class MultiArgRunnable(val kind: Int, val first: Any?, val second: Any?, val third: Any?, val fourth: Any?) : Runnable {
    /**
     * The kind is fixed at 25, whose branch calls ImageViewUtils.d. The parameter order (first,
     * third, fourth, second) matches that call, and the Uri ends up in second.
     */
    constructor(first: com.applovin.impl.sdk.j_2?, third: String?, fourth: ImageView?, second: Uri?) : this(25, first, second, third, fourth)

    /**
     * This constructor and the next two differ only in where the String sits among the parameters:
     * fourth here, second in the next, first in the one after. Each stores the String in third and
     * takes kind last.
     */
    constructor(first: Any?, second: Any?, fourth: Any?, third: String?, kind: Int) : this(kind, first, second, third, fourth)

    constructor(first: Any?, third: String?, second: Any?, fourth: Any?, kind: Int) : this(kind, first, second, third, fourth)

    constructor(third: String?, first: Any?, second: Any?, fourth: Any?, kind: Int) : this(kind, first, second, third, fourth)

    /**
     * Every branch casts all four fields to non-null types. A null field or a value of the wrong
     * type therefore throws when run is called, not when the runnable is built.
     */
    override fun run() {
        when (kind) {
            0 -> g20.g(first as Ref.ObjectRef<*>, second as g20, third as String, fourth as ImageView)
            1 -> g20.f(first as Ref.ObjectRef<*>, second as g20, third as String, fourth as DivImageDownloadCallback)
            2 -> y21.b(first as Context, second as su0, third as y21.a_2, fourth as y21)
            3 -> MediationServiceImpl.b(first as MediationServiceImpl, second as com.applovin.impl.w2, third as Long, fourth as MaxAdListener)
            4 -> com.applovin.impl.mediation.g_2.o(first as com.applovin.impl.mediation.g_2, second as MaxAdapterResponseParameters, third as MaxAdFormat, fourth as Activity)
            5 -> com.applovin.impl.mediation.g_2.b(first as com.applovin.impl.mediation.g_2, second as MaxAdapter.OnCompletionListener, third as MaxAdapterInitializationParameters, fourth as Activity)
            // Kinds 6 and 7 pass third ahead of first, and kind 11 passes third before second, so
            // the field a value lives in does not follow the handler's parameter order.
            6 -> VPaidTrackingInterface.trackEvent(third as String, first as String, second as String, fourth as VPaidTrackingInterface)
            7 -> C7.a(third as String, first as C7, second as JSONObject, fourth as String)
            8 -> Mc.b(first as com.inmobi.media.h_2, second as AdConfig, third as Nc, fourth as N4)
            9 -> m6.a(first as m6, second as Context, third as String, fourth as f6)
            10 -> MaxFullscreenAdImpl.j(first as MaxFullscreenAdImpl, second as Activity, third as Context, fourth as com.applovin.impl.mediation.d_2.b_2)
            11 -> MaxFullscreenAdImpl.c(first as MaxFullscreenAdImpl, third as String, second as String, fourth as Activity)
            12 -> InMobiSdk.a(first as Context, second as SdkInitializationListener, third as String, fourth as JSONObject)
            13 -> com.my.tracker.obfuscated.l2.a(
                first as com.my.tracker.obfuscated.l2,
                second as com.my.tracker.obfuscated.q2,
                third as Boolean,
                fourth as com.my.tracker.obfuscated.b3
            )
            14 -> com.my.tracker.obfuscated.m0.g(
                first as ArrayList<*>,
                third as String,
                second as com.my.tracker.obfuscated.m0.b_2,
                fourth as Context
            )
            15 -> com.my.tracker.obfuscated.w0.b(
                first as Context,
                second as com.my.tracker.obfuscated.y2,
                third as com.my.tracker.obfuscated.e0,
                fourth as com.my.tracker.obfuscated.w1
            )
            16 -> LinkHandler.d(first as LinkHandler, third as String, second as Runnable, fourth as Runnable)
            17 -> com.applovin.impl.sdk.c_2.b(
                first as com.applovin.impl.sdk.c_2,
                second as File,
                third as com.applovin.impl.sdk.c_2.c_3,
                fourth as com.applovin.impl.sdk.c_2.a_2
            )
            // Kinds 18 and 19 give third different roles: in 18 it is a String passed last, and in
            // 19 it is the PersonalizeRequest.
            18 -> PersonalizeApiClient.a(first as PersonalizeApiClient, second as PersonalizeApiClient.OnCompleteListener, fourth as PersonalizeRequest, third as String)
            19 -> PersonalizeApiClient.c(first as PersonalizeApiClient, second as PersonalizeApiClient.OnCompleteListener, third as PersonalizeRequest, fourth as PersonalizeResponse)
            20 -> D0.a(first as D0, third as String, second as String, fourth as PluginErrorDetails)
            21 -> xr.h(first as Context, second as qr, third as rr, fourth as Context)
            22 -> IronSourceNativeAdAdapter.a(first as IronSourceNativeAdAdapter, second as JSONObject, fourth as NativeAdSmashListener, third as String)
            // Kind 23 wraps the map in a DataSubscribed and publishes it to Billing as a one-entry
            // map keyed by the payment service. It then calls the listener with true whatever the
            // map holds, an empty map included.
            23 -> {
                val holder = first as SubscriptionHolder
                val purchaseSubscription = second as EnumPaymentService
                val subscribeMap = third as Map<String, PurchaseData>
                val listener = fourth as (Any) -> Unit
                val dataSubscribed =
                    DataSubscribed(subscribeMap)
                val hashMap = HashMap<EnumPaymentService, DataSubscribed>()
                // Both billingHolder and its billing are cast down to concrete types. Any other
                // implementation throws here, before anything is published.
                val billing = (holder.billingHolder as BillingHolder).billing as Billing
                hashMap[purchaseSubscription] = dataSubscribed
                billing.getLiveDataHasSubscribed(hashMap)
                listener(true)
            }
            // Kind 24 publishes the same one-entry map as kind 23. It then posts a cancel status
            // chosen by whether the pack's identifier is a key of that map.
            24 -> {
                val callback = first as PaymentRequestCallback
                val purchaseSubscription = second as EnumPaymentService
                val subscribeMap = third as Map<String, PurchaseData>
                val packInfo = fourth as PackData
                val dataSubscribed =
                    DataSubscribed(subscribeMap)
                val hashMap = HashMap<EnumPaymentService, DataSubscribed>()
                val billing = (callback.billingOwner as BillingOwner).billing as Billing
                hashMap[purchaseSubscription] = dataSubscribed
                billing.getLiveDataHasSubscribed(hashMap)
                // An active pack gets the cancel message with its end date
                if (subscribeMap.containsKey(packInfo.identifier)) {
                    val livedataStatus =
                        Billing.cancelSubscriptionLiveData(billing)
                    // The end date is purchaseTimeEnd formatted with two-digit day and month and a
                    // four-digit year, in the default locale and time zone. It is appended
                    // straight after the constant with no separator added here, and the !! relies
                    // on the key check above.
                    val status = Billing.CANCEL_SUBSCRIPTION_PERIOD +
                        SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                            .format(Date(subscribeMap[packInfo.identifier]!!.purchaseTimeEnd))
                    // postValue may be called off the main thread. If several values are posted
                    // before the main thread runs, observers see only the last one.
                    livedataStatus.postValue(SingleEvent(status))
                } else {
                    val livedataStatus =
                        Billing.cancelSubscriptionLiveData(billing)
                    // A pack missing from the map gets the plain constant with no date.
                    val status = Billing.CANCEL_SUBSCRIPTION
                    livedataStatus.postValue(SingleEvent(status))
                }
            }
            25 -> ImageViewUtils.d(first as com.applovin.impl.sdk.j_2, third as String, fourth as ImageView, second as Uri)
            26 -> YooMoneyWebPaymentStrategy.runPurchasesRequest(first as PaymentApi, second as RequestPurchaseData, third as YooMoneyWebPaymentStrategy, fourth as RequestPurchasesListener)
            27 -> EventSender.sendTrackerEvent(
                first as EventSender,
                third as String,
                second as TrackerEnum,
                fourth as MonitoringParams
            )
            // Kind 28 asks the billing service for the yooMoneyWebView purchases. It hands over a
            // PurchaseCallbackWrapper holding the caller's callback, the public token and the
            // purchase id.
            28 -> {
                val paymentHolder = first as YooMoneyPurchaseRequester
                val publicToken = third as String
                val idPurchaseSubscribe = fourth as String
                val requester = second as RequestBuyYoomoneyPurchacesCallBack
                paymentHolder.billingService.requestPurcases(
                    EnumPaymentService.yooMoneyWebView,
                    PurchaseCallbackWrapper(requester, publicToken, idPurchaseSubscribe)
                )
            }
            else -> SubscriptionFragment.handleCancelSubscription(first as CancelSubscriptionDialog, second as SubscriptionFragment, third as PackData, fourth as LiveDataHasSubscribed.SubscribeInfo)
        }
    }
}
