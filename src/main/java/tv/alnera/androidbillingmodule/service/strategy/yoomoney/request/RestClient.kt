package tv.alnera.androidbillingmodule.service.strategy.yoomoney.request

import alnera.ru.domain.utils.LogD

/** The YooMoney REST client: what its HTTP logger reports. */
class RestClient {
    companion object {
        @JvmStatic
        fun logMessage(message: String) = LogD.d("RestClient", message)
    }
}
