/*
 * Maps the repository's channel stream for the viewer's profile into list UI states, each paired
 * with the id of the channel watched last.
 */
package alnera.ru.domain.usecases

import alnera.ru.ctv.ui.fragments.channels.ChannelsListUiState
import alnera.ru.domain.PresetsRepository
import alnera.ru.domain.playlist.PlaylistRepository
import io.reactivex.Observable

/** The channel list of the viewer's profile, with the channel watched last marked. */
class ChannelListUseCase(
    private val playlistRepository: PlaylistRepository,
    private val presetsRepository: PresetsRepository,
) {
    /**
     * The profile type is read once, when get is called; the last channel id is read again for
     * each list emitted.
     */
    fun get(): Observable<ChannelsListUiState> =
        playlistRepository.getChannels(presetsRepository.getProfileType())
            .map { ChannelsListUiState(it, presetsRepository.getLastChannelId()) }

    companion object {
        @JvmStatic
        fun applyChannelsMapper(function: valvovia.dispatch.ChannelConfigHolder, value: Any?): Any? = function.invoke(value)
    }
}
