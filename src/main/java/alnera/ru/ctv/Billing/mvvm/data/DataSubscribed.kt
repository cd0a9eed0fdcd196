package alnera.ru.ctv.Billing.mvvm.data

import tv.alnera.androidbillingmodule.service.PurchaseData

/** The subscriptions that one payment service holds: subscription identifier to purchase. */
data class DataSubscribed(val subscribeMap: Map<String, PurchaseData>)
