package valvovia.yoomoney

import tv.alnera.androidbillingmodule.service.BillingService

/** What a YooMoney purchase asks the payment services through. */
class YooMoneyPurchaseRequester(@JvmField val billingService: BillingService)
