package alnera.ru.common.usecases.config

import alnera.ru.common.billing.BillingRepository
import alnera.ru.domain.config.ConfigRepository
import alnera.ru.domain.playlist.PlaylistRepository
import valvovia.config.LoadConfigAction

/** Loads the config, then the playlist (and the subscriptions) that it names. */
class LoadConfigUseCase(
    val configRepository: ConfigRepository,
    val playlistRepository: PlaylistRepository,
    val billingRepository: BillingRepository,
) {
    suspend operator fun invoke() = LoadConfigAction(this)
}
