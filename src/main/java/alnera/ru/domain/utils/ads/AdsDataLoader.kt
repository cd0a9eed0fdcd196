package alnera.ru.domain.utils.ads

/** Told when the ads data that the manager holds has been loaded from the config */
fun interface AdsDataLoader {
    fun onAdsDataLoaded(manager: AdsDataManager)
}
