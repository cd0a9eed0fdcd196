package alnera.ru.domain.usecases

import io.reactivex.Single
import alnera.ru.domain.PresetsRepository
import alnera.ru.domain.ProfileType
import alnera.ru.domain.models.OpenData
import alnera.ru.domain.models.playlist.ChannelData
import valvovia.functions.LastViewedDispatcher
import alnera.ru.domain.playlist.PlaylistRepository
import valvovia.functions.CallbackDispatcher

/** Opens the channel watched last, or the first channel when there is none. */
class LastViewedChannelUseCase(
    private val presetsRepository: PresetsRepository,
    private val playlistRepository: PlaylistRepository,
    private val openFirstChannelUseCase: OpenFirstChannelUseCase,
) {
    @Suppress("UNCHECKED_CAST")
    fun get(): Single<OpenData> {
        val channelId = presetsRepository.getLastChannelId() ?: return openFirstChannelUseCase.get().firstOrError()
        val profile = presetsRepository.getProfileType()
        return playlistRepository.getChannel(channelId, profile).flatMap { CallbackDispatcher(this, profile, 0).invoke(it) as Single<OpenData> }
    }

    companion object {
        /** The last channel among the profile's channels with its id opens; without it, the first channel */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun processChannelsForProfile(useCase: LastViewedChannelUseCase, profile: ProfileType, channels: List<ChannelData>): Single<OpenData> =
            openLastViewed(useCase, channels) as Single<OpenData>

        @JvmStatic
        fun applyLastViewedMapper(function: LastViewedDispatcher, value: Any?): Any? = function.invoke(value)

        /** The channel found opens as the last viewed; none found, the first channel does */
        @JvmStatic
        fun openLastViewed(useCase: LastViewedChannelUseCase, channels: List<ChannelData>): Any =
            if (channels.isNotEmpty()) Single.just(OpenData.OpenLastChannel(channels.first()))
            else useCase.openFirstChannelUseCase.get().firstOrError()
    }
}
