package alnera.ru.domain.usecases

import io.reactivex.Single
import alnera.ru.domain.PresetsRepository
import alnera.ru.domain.models.OpenData
import alnera.ru.domain.playlist.PlaylistRepository

/** Opens the channel watched last, or the first channel when there is none. */
class LastViewedChannelUseCase(
    private val presetsRepository: PresetsRepository,
    private val playlistRepository: PlaylistRepository,
    private val openFirstChannelUseCase: OpenFirstChannelUseCase,
) {
    fun get(): Single<OpenData> {
        val channelId = presetsRepository.getLastChannelId() ?: return openFirstChannelUseCase.get().firstOrError()
        return playlistRepository.getChannel(channelId, presetsRepository.getProfileType()).flatMap { channels ->
            if (channels.isNotEmpty()) Single.just(OpenData.OpenLastChannel(channels.first()))
            else openFirstChannelUseCase.get().firstOrError()
        }
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun applyLastViewedMapper(function: valvovia.functions.LastViewedDispatcher, value: Any?): Any? = (function as (Any?) -> Any?).invoke(value)
    }
}
