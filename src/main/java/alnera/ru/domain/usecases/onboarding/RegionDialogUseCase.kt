package alnera.ru.domain.usecases.onboarding

import valvovia.dispatch.ChannelConfigHolder

/** The onboarding's region dialog: whether and with what it opens. */
class RegionDialogUseCase {
    companion object {
        @JvmStatic
        fun applyRegionMapper(function: ChannelConfigHolder, value: Any?): Any? = function.invoke(value)
    }
}
