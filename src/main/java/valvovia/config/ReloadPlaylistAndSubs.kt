/*
 * Forces the same playlist reload as ReloadPlaylist, then forces a subscription reload with true;
 * both suspend calls run in order, so subscriptions load only after the playlist call returns.
 */
package valvovia.config

import alnera.ru.common.models.playlist.RequestPlaylistData
import alnera.ru.common.usecases.config.LoadConfigUseCase

suspend fun ReloadPlaylistAndSubs(
    playlistId: Int,
    loadConfigUseCase: LoadConfigUseCase,
) {
    loadConfigUseCase.playlistRepository.forcedLoadPlaylist(
        RequestPlaylistData(
            playlistId,
            0,
            loadConfigUseCase.playlistRepository.getRegionCode(),
            true,
        )
    )
    loadConfigUseCase.billingRepository.forcedLoadSubs(true)
}
