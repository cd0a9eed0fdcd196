package alnera.ru.domain.usecases

import alnera.ru.domain.models.playlist.ChannelData

/** The channels that a push's id found, as what the push opens. */
class PushCallback : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(channels: Any?): Any = PushUseCase.openPushChannel(channels as List<ChannelData>)
}
