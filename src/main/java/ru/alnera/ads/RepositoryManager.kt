package ru.alnera.ads

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.alnera.ads.api.data.database.AdsDatabase
import ru.alnera.ads.api.data.repository.socDem.SocDemLocalSource
import ru.alnera.ads.api.data.repository.socDem.SocDemRemoteSource
import ru.alnera.ads.api.data.repository.socDem.SocDemRepositoryImpl
import ru.alnera.ads.api.domain.SocDemRepository

/** The ads module's repositories, over its database */
class RepositoryManager(adsDatabase: AdsDatabase) {
    val socDemRepository: SocDemRepository =
        SocDemRepositoryImpl(SocDemRemoteSource(adsDatabase), SocDemLocalSource(adsDatabase))

    /** How long an interstitial waits to load, as the ads config gives it (0: not given) */
    val _interstitialTimeoutFlowMillis = MutableStateFlow(0)
    val interstitialTimeoutFlowMillis: StateFlow<Int> = _interstitialTimeoutFlowMillis
}
