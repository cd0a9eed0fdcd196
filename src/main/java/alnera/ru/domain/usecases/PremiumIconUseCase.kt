/*
 * Reports as LiveData whether any payment data exists. Each payment data value from the config
 * repository is run through SwitchDispatchFunction(this, 6) and the result is cast to Boolean. The
 * static onListReceived applies the private list check to a list whose element type is unknown.
 */
package alnera.ru.domain.usecases

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import javax.inject.Inject
import alnera.ru.domain.config.ConfigRepository
import alnera.ru.domain.models.ConditionsData
import alnera.ru.domain.models.config.PaymentData
import valvovia.dispatch.SwitchDispatchFunction

class PremiumIconUseCase @Inject constructor(
    private val configRepository: ConfigRepository,
    private val conditionsData: ConditionsData,
) {

    fun getAvailability(): LiveData<Boolean> {
        // The cast throws ClassCastException if the dispatch result is not a Boolean. The map runs
        // again for each new payment data value.
        return configRepository.getPaymentData().map { SwitchDispatchFunction(this, 6).invoke(it) as Boolean }
    }

    private fun isPaymentAvailable(paymentDataList: List<PaymentData>): Boolean {
        // onListReceived filters with filterIsInstance first, so a list holding only nulls or
        // non-PaymentData items gives false.
        return paymentDataList.firstOrNull() != null
    }

    private fun isHuaweiTV(): Boolean {
        if (TV_PACKAGES.contains(conditionsData.applicationId)) {
            // Despite the names, this is the second-to-last character of versionName, and the next
            // value is the last character.
            val versionCodeLastChar = conditionsData.versionName[conditionsData.versionName.lastIndex - 1].toString()
            val versionCodeBeforeLastChar = conditionsData.versionName[conditionsData.versionName.lastIndex].toString()

            try {
                // The parsed number is not used; this only checks for a digit. For example, "2.5H"
                // returns true, while "2.xH" throws NumberFormatException, which the catch turns
                // into false.
                versionCodeLastChar.toInt()
                if (versionCodeBeforeLastChar == "H") {
                    return true
                }
            } catch (_: Exception) {
                return false
            }
        } else return false
        return false
    }

    companion object {
        @JvmStatic
        fun onListReceived(useCase: PremiumIconUseCase, paymentDataList: List<*>): Any =
            useCase.isPaymentAvailable(paymentDataList.filterIsInstance<PaymentData>())
    }
}
