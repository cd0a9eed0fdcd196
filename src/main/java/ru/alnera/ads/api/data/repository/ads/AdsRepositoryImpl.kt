package ru.alnera.ads.api.data.repository.ads

/** The ads repository: the ads come from its remote source. */
class AdsRepositoryImpl(val adsRemoteSource: AdsRemoteSource = AdsRemoteSource())

/** The ads' remote source: it waits for a request's timeout until told to load without it. */
class AdsRemoteSource {
    @Volatile var withTimeout = true
        private set

    fun loadingWithoutTimeout() {
        withTimeout = false
    }
}
