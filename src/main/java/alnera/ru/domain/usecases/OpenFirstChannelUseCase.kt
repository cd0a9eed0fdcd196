/*
 * Turns the current profile's channel lists into requests to open their first channel.
 * emitFirstChannel subscribes to the repository's channels for the profile type, filters the lists
 * and emits each one's first element. get maps each ChannelData that its source emits into
 * OpenFirstChannel with the tablet flag and replaces an error with a fallback value.
 * handleOpenResult picks that stream or a single Nothing.
 */
package alnera.ru.domain.usecases

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import alnera.ru.domain.PresetsRepository
import alnera.ru.domain.models.OpenData
import alnera.ru.domain.models.playlist.ChannelData
import alnera.ru.domain.playlist.PlaylistRepository
import valvovia.callbacks.CallbackRouter
import valvovia.configcallbacks.MultiCallback
import valvovia.dispatch.ChannelConfigHolder
import valvovia.functions.ErrorMapper

/** Opens the first channel of the current profile once the playlist has channels. */
class OpenFirstChannelUseCase(
    private val presetsRepository: PresetsRepository,
    private val playlistRepository: PlaylistRepository,
) {
    /**
     * Each channel emitted opens again, so the stream may open several times as lists arrive; a
     * non-ChannelData item fails the cast, and onErrorReturn then emits the fallback and ends the
     * stream.
     */
    fun get(isTablet: Boolean = false): Observable<OpenData> =
        Observable.create<Any>(CallbackRouter(this, 26))
            .map<OpenData> { OpenData.OpenFirstChannel(it as ChannelData, isTablet) }
            .onErrorReturn { ErrorMapper(0).apply(it) as OpenData }

    companion object {
        /** The first channel of the profile's playlist, each time the playlist has channels */
        @JvmStatic
        fun emitFirstChannel(useCase: OpenFirstChannelUseCase, emitter: ObservableEmitter<ChannelData>) {
            // setDisposable ties the repository subscription to this emitter, so disposing the
            // outer stream stops it; tryOnError drops an error arriving after disposal. first()
            // throws on an empty list, so the filter must let only non-empty lists through.
            emitter.setDisposable(
                useCase.playlistRepository.getChannels(useCase.presetsRepository.getProfileType())
                    .filter(MultiCallback(1, ChannelConfigHolder(1)))
                    .subscribe({ emitter.onNext(it.first()) }, { emitter.tryOnError(it) }, { emitter.onComplete() }),
            )
        }

        /** Once the playlist is ready the first channel opens (in tablet mode when [isTablet]); before, nothing. */
        @JvmStatic
        fun handleOpenResult(useCase: OpenFirstChannelUseCase, isTablet: Boolean, ready: Boolean): Any =
            if (ready) useCase.get(isTablet) else Observable.just(OpenData.Nothing)

        @JvmStatic
        fun applyResultMapper(function: valvovia.functions.InvokeDispatcher, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun applyConfigMapper(function: ChannelConfigHolder, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun applyChannelsMapper(function: ChannelConfigHolder, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun applyFirstChannelMapper(function: ChannelConfigHolder, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun testChannelPredicate(holder: ChannelConfigHolder, value: Any?): Boolean = holder.invoke(value) as Boolean

        @JvmStatic
        fun hasChannels(channels: List<*>): Any = channels.isNotEmpty()

        @JvmStatic
        fun combineResults(request: PlaylistRequest, a: Any?, b: Any?, c: Any?): Any = request.invoke(a, b, c)!!

        /** Nothing opens when the playlist can't be read */
        @JvmStatic
        fun handleError(error: Throwable): Any = OpenData.Nothing
    }
}
