package alnera.ru.domain.usecases

import io.reactivex.Single
import alnera.ru.domain.PresetsRepository
import alnera.ru.domain.models.OpenData
import alnera.ru.domain.models.playlist.ChannelData
import valvovia.functions.LastViewedDispatcher
import alnera.ru.domain.playlist.PlaylistRepository

/** Opens the channel watched last, or the first channel when there is none. */
class LastViewedChannelUseCase(
    private val presetsRepository: PresetsRepository,
    private val playlistRepository: PlaylistRepository,
    private val openFirstChannelUseCase: OpenFirstChannelUseCase,
) {
    fun get(): Single<OpenData> {
        val channelId = presetsRepository.getLastChannelId() ?: return openFirstChannelUseCase.get().firstOrError()
        @Suppress("UNCHECKED_CAST")
        return playlistRepository.getChannel(channelId, presetsRepository.getProfileType()).flatMap { LastViewedDispatcher(this).invoke(it) as Single<OpenData> }
    }

    companion object {
        /** The channel found opens as the last viewed; none found, the first channel does */
        @JvmStatic
        fun openLastViewed(useCase: LastViewedChannelUseCase, channels: List<ChannelData>): Any =
            if (channels.isNotEmpty()) Single.just(OpenData.OpenLastChannel(channels.first()))
            else useCase.openFirstChannelUseCase.get().firstOrError()
    }
}
