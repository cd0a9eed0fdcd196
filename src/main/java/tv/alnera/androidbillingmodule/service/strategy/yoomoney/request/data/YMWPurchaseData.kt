package tv.alnera.androidbillingmodule.service.strategy.yoomoney.request.data

import tv.alnera.androidbillingmodule.service.PurchaseData

/** The purchases paid through YooMoney's web page: subscription identifier to purchase. */
data class YMWPurchaseData(val purchases: Map<String, PurchaseData>)
