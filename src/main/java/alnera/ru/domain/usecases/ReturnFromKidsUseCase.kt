/*
 * Picks the channel to open when leaving kids mode. get() looks up the stored pre-kids channel id
 * in the DEFAULT profile. onListReceived turns the resulting channel list into an OpenData: the
 * first listed channel, or the first channel from OpenFirstChannelUseCase when the list is empty.
 */
package alnera.ru.domain.usecases

import io.reactivex.Single
import alnera.ru.domain.PresetsRepository
import alnera.ru.domain.ProfileType
import alnera.ru.domain.models.OpenData
import alnera.ru.domain.models.playlist.ChannelData
import alnera.ru.domain.playlist.PlaylistRepository
import valvovia.dispatch.SwitchDispatchFunction
import io.reactivex.functions.Function
import valvovia.functions.ApplyDispatcher

@Suppress("UNCHECKED_CAST")
class ReturnFromKidsUseCase(
    private val openFirstChannelUseCase: OpenFirstChannelUseCase,
    private val presetsRepository: PresetsRepository,
    private val playlistRepository: PlaylistRepository,

    ) {

    // какой канал мы выбрали до перехода в режим kids
    fun setChannelIdBeforeKids(channelId: String) {
        presetsRepository.setChannelIdBeforeKids(channelId)
    }

    // открываем тот канал, на котором были до кидса или первый из defaults
    fun get(): Single<OpenData> {
        // If no id is stored, "-1" is sent as the channel id. The list is flattened through the
        // dispatcher, and the cast to an RxJava Function is unchecked.
        return playlistRepository.getChannel(
            channelId = presetsRepository.getChannelIdBeforeKids() ?: "-1",
            type = ProfileType.DEFAULT
        ).flatMap(ApplyDispatcher(14, SwitchDispatchFunction(this, 7)) as Function<List<ChannelData>, Single<OpenData>>)
    }

    companion object {
        @JvmStatic
        fun applySingleMapper(function: SwitchDispatchFunction, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun onListReceived(useCase: ReturnFromKidsUseCase, channels: List<*>): Any =
            if (channels.isNotEmpty()) Single.just(OpenData.OpenFirstChannel(channels.first() as ChannelData))
            else useCase.openFirstChannelUseCase.get().firstOrError()
    }
}
