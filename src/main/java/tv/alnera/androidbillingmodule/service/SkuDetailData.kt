package tv.alnera.androidbillingmodule.service

/** A subscription on sale: its store identifier, title and price. */
data class SkuDetailData(val sku: String, val title: String, val price: String = "")
