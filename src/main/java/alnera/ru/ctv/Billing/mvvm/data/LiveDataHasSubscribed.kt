package alnera.ru.ctv.Billing.mvvm.data

import tv.alnera.androidbillingmodule.service.EnumPaymentService
import tv.alnera.androidbillingmodule.service.PurchaseData

/** The subscriptions of every payment service. */
data class LiveDataHasSubscribed(val purchases: Map<EnumPaymentService, DataSubscribed>) {
    val hasSubscribed get() = purchases.values.any { it.subscribeMap.isNotEmpty() }

    /** One subscription: where it was bought and until when it runs. */
    data class SubscribeInfo(val service: EnumPaymentService, val purchase: PurchaseData)
}
