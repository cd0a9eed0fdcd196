package alnera.ru.ctv.ViewModels

import alnera.ru.domain.config.ConfigUseCase
import androidx.lifecycle.ViewModel

/** The subscription's transfer by e-mail: the address the subscription goes to is kept. */
class SubscriptionEmailTransferViewModel(private val configUseCase: ConfigUseCase) : ViewModel() {
    fun setSubscriptionEmail(email: String) = configUseCase.setSubscriptionEmail(email)
}
