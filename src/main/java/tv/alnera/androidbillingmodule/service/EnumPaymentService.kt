package tv.alnera.androidbillingmodule.service

/** The payment services that sell subscriptions. */
enum class EnumPaymentService { yooMoneyWebView }
