package alnera.ru.domain.usecases.onboarding

import valvovia.dispatch.ChannelConfigHolder

/** The onboarding's info banner dialog: whether and with what it opens. */
class InfoBannerDialogUseCase {
    companion object {
        @JvmStatic
        fun applyBannerMapper(function: ChannelConfigHolder, value: Any?): Any? = function.invoke(value)
    }
}
