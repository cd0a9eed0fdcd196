package valvovia.dispatch

import alnera.ru.domain.config.ConfigUseCase
import alnera.ru.domain.models.Data
import alnera.ru.domain.usecases.OpenFirstChannelUseCase
import alnera.ru.domain.usecases.onboarding.RegionDialogUseCase

/** The config's, the channels' and the regions' checks as one function; the kind picks the check. */
class ChannelConfigHolder(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> ConfigUseCase.isConfigLoaded(value as Data<*>)
        1 -> OpenFirstChannelUseCase.hasChannels(value as List<*>)
        else -> RegionDialogUseCase.isRegionToChoose(value as Data<*>)
    }
}
