package valvovia.functions

import alnera.ru.domain.models.playlist.ChannelData
import alnera.ru.domain.usecases.LastViewedChannelUseCase

/** The last viewed channel's lookup result, opened by its use case: the channel found, or else the first channel. */
class LastViewedDispatcher(@JvmField val useCase: LastViewedChannelUseCase) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(channels: Any?): Any = LastViewedChannelUseCase.openLastViewed(useCase, channels as List<ChannelData>)
}
