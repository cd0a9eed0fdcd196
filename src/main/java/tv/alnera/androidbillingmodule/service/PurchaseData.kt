package tv.alnera.androidbillingmodule.service

/** A bought subscription: it runs until [purchaseTimeEnd] (epoch milliseconds). */
data class PurchaseData(val purchaseTimeEnd: Long)
