package ru.alnera.ads.slots

/** What the ad slots keep between ads: the Yandex VPAID URL last given. */
class CacheStore {
    @Volatile var vPaidUrl: String = ""
}
