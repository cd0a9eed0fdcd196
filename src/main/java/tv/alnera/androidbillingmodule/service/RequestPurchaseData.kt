package tv.alnera.androidbillingmodule.service

/** Whose purchases a payment service is asked for. */
data class RequestPurchaseData(val publicToken: String)
