package tv.alnera.androidbillingmodule.service

/** How a purchase or a purchases request ended. */
enum class EnumPurchaseState { OK, FAILED }
