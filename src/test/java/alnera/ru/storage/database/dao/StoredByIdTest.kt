/*
 * Writes rows into the app and ads databases, then reads or deletes them by id, by kind or by a
 * list of keys. The checks cover ordering, replacement on repeated keys, and deletes touching only
 * the matching rows. Blocking DAO calls run straight on the test thread, and RxJava calls are
 * awaited. The VOD calls suspend or return Flow, so that test runs inside runBlocking.
 */
package alnera.ru.storage.database.dao

import alnera.ru.ctv.App
import alnera.ru.storage.models.epg.EpgCacheEntity
import alnera.ru.storage.models.playlist.ChannelEntity
import ru.alnera.ads.api.data.models.entities.AdsBodyPrimitivesEntity
import ru.alnera.ads.api.data.models.entities.AdsChannelsDefaultsEntity
import ru.alnera.ads.api.data.models.entities.AdsGlobalEntity
import ru.alnera.ads.api.data.models.entities.ads.AdsEntity
import ru.alnera.ads.api.data.models.entities.teletarget.TeletargetTzEntity
import alnera.ru.storage.models.epg.EpgEntity
import alnera.ru.storage.models.vod.VodCategoryEntity
import alnera.ru.storage.models.vod.VodConfigEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The storage DAOs whose reads and deletes by id or by list run through DaoCallDispatcher and DaoTransactionRouter. */
@RunWith(RobolectricTestRunner::class)
class StoredByIdTest {
    private val db = (RuntimeEnvironment.getApplication() as App).database

    @Test
    fun epgCacheAndProgrammesWrittenAndReadById() {
        db.epgCacheDao().insert(EpgCacheEntity(1, "[a]", 10))
        db.epgCacheDao().insert(EpgCacheEntity(2, "[b]", 20))
        // A second insert with id 1 replaces the first row, so get(1) returns the third write.
        // Deleting id 1 leaves row 2 untouched.
        db.epgCacheDao().insert(EpgCacheEntity(1, "[c]", 30))
        assertEquals(EpgCacheEntity(1, "[c]", 30), db.epgCacheDao().get(1))
        db.epgCacheDao().delete(1)
        assertNull(db.epgCacheDao().get(1))
        assertEquals("[b]", db.epgCacheDao().get(2)?.data)

        // getEpg orders rows by the second constructor value, so "early" (100) comes before "late"
        // (200) even though it was inserted second. Deleting channel 5 leaves channel 6's row in
        // place.
        db.epgDao().insert(listOf(EpgEntity(5, 200, 300, "late"), EpgEntity(5, 100, 200, "early"), EpgEntity(6, 100, 200, "other")))
        assertEquals(listOf("early", "late"), db.epgDao().getEpg(5).map { it.title })
        db.epgDao().delete(5)
        assertEquals(emptyList<EpgEntity>(), db.epgDao().getEpg(5))
        assertEquals(1, db.epgDao().getEpg(6).size)
    }

    @Test
    fun rowsOfOneIdOrKindDeletedThroughTheCallbackFunction() {
        val app = RuntimeEnvironment.getApplication() as App
        val ads = app.adsDatabase.adsDao()
        // getAds filters by kind and returns the rows in the order a, c. Deleting by kind removes
        // both prerolls and leaves the single midroll.
        ads.insert(listOf(AdsEntity(1, "preroll", "a"), AdsEntity(2, "midroll", "b"), AdsEntity(3, "preroll", "c")))
        assertEquals(listOf("a", "c"), ads.getAds("preroll").map { it.url })
        ads.delete("preroll")
        assertEquals(emptyList<AdsEntity>(), ads.getAds("preroll"))
        assertEquals(1, ads.getAds("midroll").size)

        db.midrollChannelsDao().insert(listOf("7", "8")).blockingAwait()
        // The count Flowable is subscribed before the delete, so it emits 1 for channel "7" and
        // then 0. awaitCount(2) waits for both values because the second one arrives
        // asynchronously.
        val count = db.midrollChannelsDao().count("7").test()
        db.midrollChannelsDao().delete("7").blockingAwait()
        count.awaitCount(2).assertValues(1L, 0L)
        assertEquals(listOf("8"), db.midrollChannelsDao().getMidrollChannels().blockingFirst())

        db.channelPlaylistDao().insert(listOf(ChannelEntity(1, "One", "u1", "news"), ChannelEntity(2, "Two", "u2", "news"), ChannelEntity(3, "Three", "u3", "kids")))
        // The row is deleted through channelsDao, with its id as a string, although it was written
        // through channelPlaylistDao. deleteCategory then removes every "news" row, including
        // channel 1.
        db.channelsDao().delete("3")
        assertNull(db.channelPlaylistDao().getChannel(3))
        db.channelPlaylistDao().deleteCategory("news")
        assertNull(db.channelPlaylistDao().getChannel(1))
    }

    @Test
    fun adsModuleTablesReadAndClearedAndTheEpgCacheCleared() {
        val ads = (RuntimeEnvironment.getApplication() as App).adsDatabase
        // After clear, isEnabled returns null rather than false, so an absent row reads
        // differently from a stored false.
        ads.adsGlobalDao().insert(AdsGlobalEntity(1, true))
        assertEquals(true, ads.adsGlobalDao().isEnabled())
        assertEquals(AdsGlobalEntity(1, true), ads.adsGlobalDao().get())
        ads.adsGlobalDao().clear()
        assertNull(ads.adsGlobalDao().isEnabled())
        ads.adsBodyPrimitivesDao().insert(AdsBodyPrimitivesEntity("b", "2"))
        ads.adsBodyPrimitivesDao().insert(AdsBodyPrimitivesEntity("a", "1"))
        // getAllSorted orders rows by key, so "a" comes first even though it was inserted second.
        assertEquals(listOf("a", "b"), ads.adsBodyPrimitivesDao().getAllSorted().map { it.key })
        assertEquals(2, ads.adsBodyPrimitivesDao().count())
        ads.adsBodyPrimitivesDao().clear()
        assertEquals(0, ads.adsBodyPrimitivesDao().count())
        ads.adsChannelsDefaultsDao().insert(AdsChannelsDefaultsEntity(1, "yandex,mytarget"))
        assertEquals("yandex,mytarget", ads.adsChannelsDefaultsDao().getPattern())
        ads.adsChannelsDefaultsDao().clear()
        assertNull(ads.adsChannelsDefaultsDao().get())
        ads.teletargetTzDao().insert(listOf(TeletargetTzEntity("1", "Europe/Moscow")))
        assertEquals(listOf("Europe/Moscow"), ads.teletargetTzDao().getAll().map { it.tz })

        db.epgCacheDao().insert(EpgCacheEntity(4, "[]", 1))
        db.epgCacheDao().clear()
        assertNull(db.epgCacheDao().get(4))
    }

    @Test
    fun vodCategoriesAndConfigListsOfAKind() = runBlocking {
        db.vodCategoryDao().insert(listOf(VodCategoryEntity(1, "Films", "movie"), VodCategoryEntity(2, "Kids", "movie"), VodCategoryEntity(3, "News", "series")))
        // delete removes only the rows that match both the kind and an id in the list. Id 1 goes;
        // id 3 stays because it is a series, leaving movie 2 alone under movie.
        db.vodCategoryDao().delete("movie", listOf(1, 3))
        assertEquals(listOf(2), db.vodCategoryDao().getCategories("movie").first().map { it.id })
        assertEquals(listOf(3), db.vodCategoryDao().getCategories("series").first().map { it.id })

        db.vodConfigDao().insert(listOf(VodConfigEntity("page", "ui", "20"), VodConfigEntity("sort", "ui", "date"), VodConfigEntity("host", "net", "h")))
        // getConfigs filters by group and by name list, so "host", which belongs to "net", is left
        // out of the "ui" read. The delete likewise removes only page from ui and leaves net's
        // host.
        assertEquals(listOf("20", "date"), db.vodConfigDao().getConfigs("ui", listOf("page", "sort", "host")).map { it.value })
        db.vodConfigDao().delete("ui", listOf("page", "host"))
        assertEquals(listOf("sort"), db.vodConfigDao().getConfigs("ui", listOf("page", "sort")).map { it.name })
        assertEquals(listOf("h"), db.vodConfigDao().getConfigs("net", listOf("host")).map { it.value })
    }
}
