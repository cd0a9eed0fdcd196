/*
 * Exercises the activity's domain from end to end: config and playlist loading, ads and midroll
 * data, regions, start routing, profile statistics, the premium icon, the return from kids mode,
 * policies, playlists, search, favourites and config mappings. Before each test it waits for a
 * non-empty default channel list. Asynchronous state is polled with await, and Rx sources are read
 * with blockingGet or blockingFirst.
 */
package alnera.ru.common

import alnera.ru.ctv.WithMainActivity
import alnera.ru.ctv.await
import alnera.ru.ctv.idle
import alnera.ru.domain.ProfileType
import alnera.ru.domain.models.Data
import alnera.ru.domain.models.OpenData
import alnera.ru.domain.models.config.PacksChannelData
import alnera.ru.domain.usecases.PushUseCase
import android.content.Intent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The domain as the start makes it, against the replacement app server. */
@RunWith(RobolectricTestRunner::class)
class DomainModuleTest : WithMainActivity() {
    private val domain get() = activity.domain

    @Before
    fun awaitChannels() {
        // Later tests index channels [0] and [1] and expect ids 1 and 2, so they depend on this
        // wait for a loaded playlist.
        await { domain.playlistRepository.getChannels(domain.presetsRepository.getProfileType()).blockingFirst().isNotEmpty() }
    }

    @Test
    fun loadsConfigAndPlaylistWithSubscriptionsThenReloadsThePlaylistAlone() {
        // The first load leaves an empty list rather than null; awaiting non-null tells "not
        // loaded yet" apart from "loaded and empty".
        await { domain.billingRepository.subscriptions.value != null }
        assertEquals(listOf<String>(), domain.billingRepository.subscriptions.value)
        assertEquals(1893456000L, domain.database.playlistDao().getValid().blockingGet())
        // A stale list is seeded and the update flag set. The reload then clears the flag but
        // leaves the stale value, so with the flag set it does not refetch subscriptions.
        domain.billingRepository.subscriptions.onNext(listOf("stale"))
        domain.presetsRepository.setUpdatePlaylist(true)
        runBlocking { domain.loadConfigUseCase() }
        assertFalse(domain.presetsRepository.isUpdatePlaylist())
        assertEquals(listOf("stale"), domain.billingRepository.subscriptions.value)
    }

    @Test
    fun fillsTheAdsAndMidrollManagersFromTheConfig() {
        // The ads and midroll managers fill asynchronously and in separate steps, so each group of
        // fields is awaited before its asserts.
        await {
            domain.adsDataManager.targetPrerollList.isNotEmpty() && domain.adsDataManager.defaultAdsList.isNotEmpty() &&
                domain.midrollDataManager.adsBeatGlobal != null
        }
        assertEquals(listOf(1), domain.adsDataManager.targetPrerollList.map { it.id })
        assertEquals(listOf(2), domain.adsDataManager.defaultAdsList.map { it.id })
        await {
            domain.midrollDataManager.targetMidrolls.isNotEmpty() && domain.adsDataManager.adsTeletargetList.isNotEmpty() &&
                domain.midrollDataManager.midrollPattern["1"] != null
        }
        assertEquals(listOf(3), domain.midrollDataManager.targetMidrolls.map { it.id })
        assertEquals(listOf(600L, 1800L), domain.midrollDataManager.midrollPattern["1"])
        assertEquals("1", domain.adsDataManager.adsTeletargetList.single().channelId)
        // the config's channel patterns and ad beats reach the ads module through the config consumer
        await { domain.adsDataManager.channelsPatterns.isNotEmpty() && domain.midrollDataManager.adsBeatDataList.isNotEmpty() }
        assertEquals(setOf("1"), domain.adsDataManager.channelsPatterns.keys)
        assertEquals("http://127.0.0.1/beat1.mp4", domain.midrollDataManager.adsBeatDataList.single().link)
    }

    @Test
    fun readsAndSetsTheRegion() {
        // The cast to Data.Info fails the test if the answer arrives as any other Data case.
        val regions = domain.regionsUseCase.getRegions().blockingGet() as Data.Info
        assertEquals(77, regions.item.regionCode)
        val stream = domain.regionsUseCase.getRegionsFlowable().blockingFirst() as Data.Info
        assertEquals(2, stream.item.regions.size)
        // setUserRegion returns true only when it changes the region. The same 78 given a second
        // time returns false, and the stored user region then reads back as 78.
        assertTrue(domain.regionsUseCase.setUserRegion(78, "Saint Petersburg"))
        assertFalse(domain.regionsUseCase.setUserRegion(78, "Saint Petersburg"))
        assertEquals(78, (domain.regionsUseCase.getRegions().blockingGet() as Data.Info).item.userRegion)
    }

    @Test
    fun startOpensThePushChannelOrElseTheFirstChannel() {
        // Without a push, start opens the first channel, id 1. An intent whose channel-id extra is
        // "2" makes the same use case open channel 2 as a push channel.
        await { domain.openData.value != null }
        assertEquals(1, (domain.openData.value as OpenData.OpenFirstChannel).channel.id)
        val push = Intent().putExtra(PushUseCase.EXTRA_CHANNEL_ID, "2")
        assertEquals(2, (domain.startAppUseCase.get(push).blockingFirst() as OpenData.OpenPushChannel).channel.id)
    }

    @Test
    fun sendsTheProfileWithTheRegionNameOnceAProcess() {
        await { domain.statisticSingleton.events.any { it.first == "profile" } }
        // Region code 77 is stored first, so the profile sent by the next start carries the
        // matching name.
        domain.presetsRepository.saveUserRegion(77)
        // the next start sends the region's name
        val next = restart().domain
        val profiles = { next.statisticSingleton.events.filter { it.first == "profile" } }
        await { profiles().isNotEmpty() }
        assertEquals("Moscow", profiles().single().second["region"])
        // a later call in the same process sends nothing more
        next.sendProfileUseCase.send(next.presetsRepository.getProfileType(), true)
        // Twenty-five rounds of idling and sleeping, about 20 ms × 25 = 500 ms, give a second
        // asynchronous send the time to appear before the count is checked.
        repeat(25) { idle(); Thread.sleep(20) }
        assertEquals(1, profiles().size)
    }

    @Test
    fun showsThePremiumIconWhenPaymentIsConfigured() {
        val icon = domain.premiumIconUseCase.getAvailability()
        // observeForever makes the LiveData active; the empty observer only keeps it active while
        // the value is awaited.
        icon.observeForever {}
        await { icon.value != null }
        assertTrue(icon.value!!)
    }

    @Test
    fun returnsFromKidsToTheChannelBeforeOrTheFirst() {
        // With no channel stored from before kids mode, channel 1 comes back. After "2" is stored,
        // the same call returns channel 2, still wrapped as OpenFirstChannel.
        assertEquals(1, (domain.returnFromKidsUseCase.get().blockingGet() as OpenData.OpenFirstChannel).channel.id)
        domain.returnFromKidsUseCase.setChannelIdBeforeKids("2")
        assertEquals(2, (domain.returnFromKidsUseCase.get().blockingGet() as OpenData.OpenFirstChannel).channel.id)
    }

    @Test
    fun readsThePolicies() {
        assertEquals("http://127.0.0.1/privacy.html", domain.policiesUseCase.getPrivacyPolicy().blockingGet())
        assertEquals("http://127.0.0.1/agreement.html", domain.policiesUseCase.getUserAgreement().blockingGet())
    }

    @Test
    fun combinesThePlaylistForEachProfile() {
        // The kids profile yields only channel 3 and the kids category. The default profile gives
        // both categories and the same validity value that the database holds.
        val kids = domain.playlistRepository.getCurrentPlaylist(ProfileType.KIDS, true).blockingFirst()
        assertEquals(listOf(3), kids.channels.map { it.id })
        assertEquals(listOf("kids"), kids.categories.map { it.identifier })
        val all = domain.playlistRepository.getCurrentPlaylist(ProfileType.DEFAULT, false).blockingFirst()
        assertEquals(2, all.categories.size)
        assertEquals(1893456000L, all.valid)
        assertEquals(listOf("news"), domain.playlistRepository.getCategories(ProfileType.DEFAULT).blockingFirst().map { it.identifier }.take(1))
    }

    @Test
    fun filtersAndIndexesTheChannels() {
        assertEquals(listOf("Second"), domain.playlistRepository.searchChannels("S", 1, 1, ProfileType.DEFAULT).blockingGet().map { it.name })
        // Saving with 1 leads to the last channel id "2"; the await polls for it because the write
        // is asynchronous.
        domain.playlistRepository.saveLastChannel(1, ProfileType.DEFAULT)
        await { domain.presetsRepository.getLastChannelId() == "2" }
        assertEquals(2, (domain.lastViewedChannelUseCase.get().blockingGet() as OpenData.OpenLastChannel).channel.id)
    }

    @Test
    fun togglesAndClearsFavourites() {
        val channels = domain.playlistRepository.getChannels(ProfileType.DEFAULT).blockingFirst()
        // toggleFavourite returns whether the channel is a favourite after the call. Channels 2
        // and then 1 are added and listed in that order. Toggling channel 2 again removes it,
        // leaving only the first channel flagged.
        assertTrue(domain.favouritesRepository.toggleFavourite(channels[1]).blockingGet())
        assertTrue(domain.favouritesRepository.toggleFavourite(channels[0]).blockingGet())
        assertEquals(listOf(2, 1), domain.playlistRepository.getFavouriteChannels(ProfileType.DEFAULT).blockingFirst().map { it.id })
        assertFalse(domain.favouritesRepository.toggleFavourite(channels[1]).blockingGet())
        assertEquals(listOf(true, false), domain.playlistRepository.getChannels(ProfileType.DEFAULT).blockingFirst().map { it.isFavourite }.take(2))
        domain.favouritesRepository.clearFavourites().blockingAwait()
        assertEquals(listOf<Int>(), domain.favouritesRepository.getFavouriteIds().blockingFirst())
    }

    @Test
    fun mapsTheConfigsMidrollChannelsAndPacksAndTheSortedCategories() {
        // Midroll is enabled only for channel 1 of these two. Pack "10" maps to channels 1 and 2
        // as PacksChannelData(10, id), and categories come back ordered by their sort values, 1
        // then 2.
        assertTrue(domain.configRepository.isMidrollEnabledForChannelId("1").blockingFirst())
        assertFalse(domain.configRepository.isMidrollEnabledForChannelId("2").blockingFirst())
        assertEquals(listOf(PacksChannelData(10, 1), PacksChannelData(10, 2)), domain.configRepository.getChannelsByPackDataId("10").blockingFirst())
        assertEquals(listOf(1, 2), domain.categoriesRepository.getCategories().blockingGet().map { it.sort })
    }
}
