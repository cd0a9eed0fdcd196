package alnera.ru.domain.usecases

import io.reactivex.ObservableEmitter
import alnera.ru.data.repository.PlaylistRepositoryImpl
import alnera.ru.domain.models.UpdatePlaylistDataResult

/** Updates the playlist; its combining step and its emitting step are called. */
class UpdatePlaylistUseCase(private val playlistRepository: PlaylistRepositoryImpl) {
    companion object {
        @JvmStatic
        fun applyConfigMapper(function: valvovia.dispatch.ChannelConfigHolder, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun applyParamsMapper(function: UpdatePlaylistParams, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun combineResults(request: PlaylistRequest, a: Any?, b: Any?, c: Any?): Any = request.invoke(a, b, c)!!

        /** The playlist's last update: the region it was loaded for and how many channels came */
        @JvmStatic
        fun emitPlaylistUpdate(useCase: UpdatePlaylistUseCase, emitter: ObservableEmitter<UpdatePlaylistDataResult>) {
            emitter.onNext(useCase.playlistRepository.lastUpdate())
            emitter.onComplete()
        }
    }
}
