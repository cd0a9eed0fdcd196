/*
 * Exercises the app database's DAOs end to end. The first test runs the config repository's
 * fetch-and-store path against a live local server, then its fallback to the stored rows. The
 * other tests make direct insert, replace, update, read and delete calls on the config,
 * favourites, playlist, pack, payment and docs tables. Every test uses the App's single database,
 * so rows written by one step are visible to the next step in the same test. Reads go through
 * RxJava types made blocking, and a missing single row surfaces as EmptyResultSetException.
 */
package alnera.ru.data.local

import alnera.ru.api.AppApi
import alnera.ru.ctv.App
import alnera.ru.data.repository.FavouritesRepositoryImpl
import alnera.ru.data.repository.config.ConfigRepositoryImpl
import alnera.ru.domain.PresetsRepository
import alnera.ru.domain.models.config.DocsData
import alnera.ru.domain.models.config.PackData
import alnera.ru.domain.models.config.PacksChannelData
import alnera.ru.domain.models.config.PaymentData
import alnera.ru.domain.models.playlist.ChannelData
import alnera.ru.domain.models.playlist.PlaylistData
import android.content.Context
import android.database.sqlite.SQLiteConstraintException
import android.os.Looper
import androidx.room.EmptyResultSetException
import appserver.AppServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app database's DAOs whose bodies run through ConfigDaoQuery and DaoQueryDispatcher. */
@RunWith(RobolectricTestRunner::class)
class DaoQueryDispatchTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val db = app.database

    /**
     * Each repository gets its own API client for the given URL. All of them share the app
     * database and a presets store backed by the "presets" shared preferences, so a second
     * repository sees what the first one stored.
     */
    private fun repository(url: String) =
        ConfigRepositoryImpl(AppApi(url), db, PresetsRepository(app.getSharedPreferences("presets", Context.MODE_PRIVATE)))

    @Test
    fun storedConfigStandsInWhenTheServerCannotBeReached() {
        // The server is stopped in finally, so a failed assertion does not leave it running. The
        // online pass must store config version 1, pack 10 and midroll channel "1" before the
        // offline pass can read them.
        val server = AppServer().start()
        try {
            val online = repository(server.baseUrl)
            online.updateConfigOnResume()
            online.getConfig().blockingFirst()
            assertEquals(1L, db.configDao().getConfigFlowable().blockingFirst().version)
            assertEquals(listOf(PackData(10, "Basic", listOf(1, 2))), db.packsDao().getPacks().blockingFirst())
            assertEquals(listOf("1"), db.midrollChannelsDao().getMidrollChannels().blockingFirst())
        } finally {
            server.stop()
        }
        // Nothing is expected to answer on port 1 of the loopback address, so the refresh fails.
        // getConfig then falls back to the stored config (playlist id 7), and the stored midroll
        // list still marks channel "1".
        val offline = repository("http://127.0.0.1:1")
        offline.updateConfigOnResume()
        assertEquals(7, offline.getConfig().blockingFirst().playlistId)
        assertEquals(true, offline.isMidrollEnabledForChannelId("1").blockingFirst())
    }

    @Test
    fun configRowsInsertedReplacedUpdatedAndReadBack() {
        val dao = db.configDao()
        dao.insert(listOf(ConfigEntity(1, 1, 100, "{}"), ConfigEntity(2, 1, 200, "{\"a\":1}")))
        // Inserting id 1 a second time fails on the primary key, while replace overwrites the row;
        // that is why id 1 later reads back with version 2.
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(listOf(ConfigEntity(1, 9, 300, "{}"))) }
        dao.replace(listOf(ConfigEntity(1, 2, 300, "{\"b\":2}")))
        dao.update(ConfigEntity(2, 3, 50, "{}"))
        dao.insert(ConfigEntity(3, 4, 10, "{}"))
        assertEquals(listOf(1L, 2L, 3L), dao.getIds().blockingGet().sorted())
        assertEquals(3, dao.count().blockingGet())
        // getLatest returns row 1, the row with the largest timestamp: 300, against 50 for row 2
        // after its update and 10 for row 3. getVersion and getTimestamp report the same row's 2
        // and 300.
        assertEquals(ConfigEntity(1, 2, 300, "{\"b\":2}"), dao.getLatest())
        assertEquals(2L, dao.getVersion())
        assertEquals(300L, dao.getTimestamp().blockingFirst())
        assertEquals(3, dao.getConfigs().blockingGet().size)
        dao.deleteAll()
        // Once the table is empty, getLatest returns null while the Single-based getConfig fails
        // with EmptyResultSetException, so callers meet two different shapes of "no row".
        assertEquals(null, dao.getLatest())
        assertThrows(EmptyResultSetException::class.java) { dao.getConfig().blockingGet() }
    }

    @Test
    fun favouritesCountedSelectedAndDeleted() {
        val favourites = FavouritesRepositoryImpl(db.favouritesDao())
        // toggleFavourite returns true when it adds an id and false when it removes one. Ids come
        // back in the order 5 then 3.
        assertEquals(true, favourites.toggleFavourite(ChannelData(id = 5)).blockingGet())
        assertEquals(true, favourites.toggleFavourite(ChannelData(id = 3)).blockingGet())
        assertEquals(listOf(5, 3), favourites.getFavouriteIds().blockingFirst())
        assertEquals(2, db.favouritesDao().count().blockingGet())
        assertEquals(false, favourites.toggleFavourite(ChannelData(id = 5)).blockingGet())
        favourites.clearFavourites().blockingAwait()
        assertEquals(emptyList<Any>(), db.favouritesDao().getFavouritesList().blockingGet())
    }

    @Test
    fun playlistAndItsActivationFlagsReadThenDeleted() {
        val dao = db.playlistDao()
        // The constructor's argument order matters here: 99 is read back as valid, 11 as the
        // vitrina activation and 33 as the nsk activation.
        dao.insert(PlaylistData(99, 3, null, 180, 11, 22, 33))
        assertEquals(99L, dao.getPlaylist().blockingGet().valid)
        assertEquals(99L, dao.getValid().blockingGet())
        assertEquals(listOf(99L), dao.getValidFlowable().blockingFirst())
        assertEquals(1, dao.isPlaylistExistFlowable().blockingFirst().size)
        assertEquals(33L, dao.getNskActivate().blockingFirst())
        assertEquals(11L, dao.getVitrinaActivate().blockingFirst())
        // delete empties the table, so the Single read then fails with EmptyResultSetException.
        dao.delete()
        assertThrows(EmptyResultSetException::class.java) { dao.getValid().blockingGet() }
    }

    @Test
    fun packChannelsPaymentsAndDocsDeleted() {
        db.packsChannelDao().insert(listOf(PacksChannelData(1, 2))).blockingAwait()
        // Each table is emptied by its own delete call. Payments are read through LiveData, so the
        // main looper is idled before reading its last value, which is the empty list left by
        // delete.
        db.packsChannelDao().delete().blockingAwait()
        db.packsDao().insert(listOf(PackData(1, "p", emptyList()))).blockingAwait()
        assertEquals(listOf(PackData(1, "p", emptyList())), db.packsDao().getPacks().blockingFirst())
        db.packsDao().delete().blockingAwait()
        val payments = db.paymentDao().getPaymentData()
        payments.observeForever {}
        db.paymentDao().insert(PaymentData(1, "card", "https://pay")).blockingAwait()
        db.paymentDao().delete().blockingAwait()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<PaymentData>(), payments.value)
        db.docsDao().insert(DocsData(1, "terms", null)).blockingAwait()
        assertEquals("terms", db.docsDao().getDocs().blockingGet().userAgreement)
        // After clear, getDocs fails in the same way as the other empty Single reads. The packs
        // table deleted earlier is still empty at the end.
        db.docsDao().clear().blockingAwait()
        assertThrows(EmptyResultSetException::class.java) { db.docsDao().getDocs().blockingGet() }
        assertEquals(emptyList<PackData>(), db.packsDao().getPacks().blockingFirst())
    }
}
