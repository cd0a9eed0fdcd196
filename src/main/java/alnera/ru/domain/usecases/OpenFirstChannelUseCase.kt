package alnera.ru.domain.usecases

import io.reactivex.Observable
import alnera.ru.domain.PresetsRepository
import alnera.ru.domain.models.OpenData
import alnera.ru.domain.playlist.PlaylistRepository
import valvovia.configcallbacks.MultiCallback
import valvovia.dispatch.ChannelConfigHolder
import valvovia.functions.ErrorMapper

/** Opens the first channel of the current profile once the playlist has channels. */
class OpenFirstChannelUseCase(
    private val presetsRepository: PresetsRepository,
    private val playlistRepository: PlaylistRepository,
) {
    fun get(isTablet: Boolean = false): Observable<OpenData> =
        playlistRepository.getChannels(presetsRepository.getProfileType())
            .filter(MultiCallback(1, ChannelConfigHolder(1)))
            .map<OpenData> { OpenData.OpenFirstChannel(it.first(), isTablet) }
            .onErrorReturn { ErrorMapper(0).apply(it) as OpenData }

    companion object {
        @JvmStatic
        fun testChannelPredicate(holder: ChannelConfigHolder, value: Any?): Boolean = holder.invoke(value) as Boolean

        @JvmStatic
        fun hasChannels(channels: List<*>): Any = channels.isNotEmpty()

        /** Once the playlist has channels, the first of them opens; else nothing does */
        @JvmStatic
        fun handleOpenResult(useCase: OpenFirstChannelUseCase, isTablet: Boolean, hasChannels: Boolean): Any =
            if (hasChannels) useCase.get(isTablet) else Observable.just(OpenData.Nothing)

        @JvmStatic
        fun combineResults(request: PlaylistRequest, a: Any?, b: Any?, c: Any?): Any = request.invoke(a, b, c)!!

        /** Nothing opens when the playlist can't be read */
        @JvmStatic
        fun handleError(error: Throwable): Any = OpenData.Nothing
    }
}
