/*
 * Asks the config repository to load configuration with two callbacks that each take a playlist
 * id: the first reloads the playlist and subscriptions, the second reloads the playlist only.
 */
package valvovia.config

import alnera.ru.common.usecases.config.LoadConfigUseCase

suspend fun LoadConfigAction(
    loadConfigUseCase: LoadConfigUseCase
) {
    loadConfigUseCase.configRepository.loadConfig(
        {
            ReloadPlaylistAndSubs(
                playlistId = it,
                loadConfigUseCase = loadConfigUseCase,
            )
        },
        {
            ReloadPlaylist(
                playlistId = it,
                loadConfigUseCase = loadConfigUseCase,
            )
        }
    )
}
