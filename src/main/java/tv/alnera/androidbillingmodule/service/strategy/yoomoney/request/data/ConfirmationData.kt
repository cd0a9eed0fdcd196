package tv.alnera.androidbillingmodule.service.strategy.yoomoney.request.data

/** The payment server's answer to a payment: the YooMoney page where the buyer confirms it. */
data class ConfirmationData(val confirmationUrl: String)
