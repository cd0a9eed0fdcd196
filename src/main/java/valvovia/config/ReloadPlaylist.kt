/*
 * Forces a reload of one playlist by building a request from the id, a fixed 0, the repository's
 * current region code and a fixed true.
 */
package valvovia.config

import alnera.ru.common.models.playlist.RequestPlaylistData
import alnera.ru.common.usecases.config.LoadConfigUseCase

suspend fun ReloadPlaylist(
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
}
