/*
 * Checks the Room DAOs of the application's ads database: replace, insert, delete, lookups and
 * transactions. Tests write through the DAOs and read back with rows. That helper runs raw SQL on
 * a read-only connection and renders each row as its column texts joined by colons, so "1:u1"
 * means id 1 and url u1. Assertions compare whole tables, so each test expects to see only the
 * rows it wrote itself.
 */
package ru.alnera.ads.api.data.database

import alnera.ru.ctv.App
import androidx.room.util.performBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import android.database.sqlite.SQLiteReadOnlyDatabaseException
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.alnera.ads.api.data.models.entities.AdsBannersEntity
import ru.alnera.ads.api.data.models.entities.AdsBeatEntity
import ru.alnera.ads.api.data.models.entities.AdsBeatGlobalEntity
import ru.alnera.ads.api.data.models.entities.AdsBodyPrimitivesEntity
import ru.alnera.ads.api.data.models.entities.AdsChannelsDefaultsEntity
import ru.alnera.ads.api.data.models.entities.AdsChannelsEntity
import ru.alnera.ads.api.data.models.entities.AdsFastMidrollTimeoutsEntity
import ru.alnera.ads.api.data.models.entities.AdsGlobalEntity
import ru.alnera.ads.api.data.models.entities.AdsMidrollChannelsEntity
import ru.alnera.ads.api.data.models.entities.AdsMidrollsPatternEntity
import ru.alnera.ads.api.data.models.entities.AdsReplaceParamEntity
import ru.alnera.ads.api.data.models.entities.AdsVpaidEntity
import ru.alnera.ads.api.data.models.entities.ads.AdsTargetEntity
import ru.alnera.ads.api.data.models.entities.socDem.SocDemEntity
import ru.alnera.ads.api.data.models.entities.socDem.SocioDemographicsEntity
import ru.alnera.ads.api.data.models.entities.teletarget.AdsTeletargetEntity
import ru.alnera.ads.api.data.models.entities.teletarget.TeletargetTzEntity

@RunWith(RobolectricTestRunner::class)
class AdsDatabaseTest {
    /**
     * The database is the one held by the App instance that Robolectric builds for the test.
     */
    private val db = (RuntimeEnvironment.getApplication() as App).adsDatabase

    @Test
    fun adsTargetReplaceKeepsOnlyTheNewEntries() {
        // Two rows go in and replace then leaves only its own row: ids 1 and 2 vanish and id 3
        // remains as "3:30".
        db.adsTargetDao().insert(listOf(AdsTargetEntity(1, "10", "5", 0), AdsTargetEntity(2, "20", "5", 5)))
        db.adsTargetDao().replace(listOf(AdsTargetEntity(3, "30", "10", 0)))
        assertEquals(listOf("3:30"), rows("SELECT id, totalBid FROM ads_target"))
    }

    @Test
    fun teletargetAndItsTimeZonesAreInsertedAndDeletedByEntity() {
        // Delete takes entities; only the row matching channel "1" goes, leaving channel "2".
        db.adsTeletargetDao().insert(listOf(AdsTeletargetEntity("1", "https://t/1"), AdsTeletargetEntity("2", "https://t/2")))
        db.adsTeletargetDao().delete(listOf(AdsTeletargetEntity("1", "https://t/1")))
        assertEquals(listOf("2:https://t/2"), rows("SELECT channel_id, url FROM ads_teletarget"))

        // Two time zones for channel "2" are kept side by side, so delete removes just "+3" and
        // "+7" remains.
        db.teletargetTzDao().insert(listOf(TeletargetTzEntity("2", "+3"), TeletargetTzEntity("2", "+7")))
        db.teletargetTzDao().delete(listOf(TeletargetTzEntity("2", "+3")))
        assertEquals(listOf("2:+7"), rows("SELECT channel_id, tz FROM teletarget_tz"))
    }

    @Test
    fun adsSettingsTablesInsertAndDeleteThroughTheirCallbacks() {
        // Inserts kept and dropped, deletes dropped and expects the table to hold only the kept
        // row as its colon-joined text; the table name is the assertion message, so a failure
        // names the table.
        fun <T> check(table: String, insert: (List<T>) -> Unit, delete: (List<T>) -> Unit, kept: T, dropped: T, row: String) {
            insert(listOf(kept, dropped))
            delete(listOf(dropped))
            assertEquals(table, listOf(row), rows("SELECT * FROM $table"))
        }
        check("ads_banners", db.adsBannersDao()::insert, db.adsBannersDao()::delete, AdsBannersEntity(1, "u1"), AdsBannersEntity(2, "u2"), "1:u1")
        check("ads_beat", db.adsBeatDao()::insert, db.adsBeatDao()::delete, AdsBeatEntity(1, "l", "s"), AdsBeatEntity(2, "l", "s"), "1:l:s")
        check("ads_channels", db.adsChannelsDao()::insert, db.adsChannelsDao()::delete, AdsChannelsEntity(1, "p"), AdsChannelsEntity(2, "p"), "1:p")
        check("ads_fast_midroll_timeouts", db.adsFastMidrollTimeoutsDao()::insert, db.adsFastMidrollTimeoutsDao()::delete, AdsFastMidrollTimeoutsEntity(1, 30), AdsFastMidrollTimeoutsEntity(2, 60), "1:30")
        check("ads_midroll_channels", db.adsMidrollChannelsDao()::insert, db.adsMidrollChannelsDao()::delete, AdsMidrollChannelsEntity(1), AdsMidrollChannelsEntity(2), "1")
        check("ads_midrolls_pattern", db.adsMidrollsPatternDao()::insert, db.adsMidrollsPatternDao()::delete, AdsMidrollsPatternEntity(1, "p"), AdsMidrollsPatternEntity(2, "p"), "1:p")
        check("ads_replace_param", db.adsReplaceParamDao()::insert, db.adsReplaceParamDao()::delete, AdsReplaceParamEntity("k1", "v"), AdsReplaceParamEntity("k2", "v"), "k1:v")
        check("ads_vpaid", db.adsVpaidDao()::insert, db.adsVpaidDao()::delete, AdsVpaidEntity(1, "u"), AdsVpaidEntity(2, "u"), "1:u")
        // These DAOs take one entity at a time, so the lambdas feed the list through forEach; the
        // Boolean true comes back as the SQLite integer text "1".
        check("ads_beat_global", { it.forEach(db.adsBeatGlobalDao()::insert) }, { it.forEach(db.adsBeatGlobalDao()::delete) }, AdsBeatGlobalEntity(1, true, "l", "s"), AdsBeatGlobalEntity(2, false, "l", "s"), "1:1:l:s")
        check("ads_body_primitives", { it.forEach(db.adsBodyPrimitivesDao()::insert) }, { it.forEach(db.adsBodyPrimitivesDao()::delete) }, AdsBodyPrimitivesEntity("k1", "v"), AdsBodyPrimitivesEntity("k2", "v"), "k1:v")
        check("ads_channels_defaults", { it.forEach(db.adsChannelsDefaultsDao()::insert) }, { it.forEach(db.adsChannelsDefaultsDao()::delete) }, AdsChannelsDefaultsEntity(1, "p"), AdsChannelsDefaultsEntity(2, "p"), "1:p")
        check("ads_global", { it.forEach(db.adsGlobalDao()::insert) }, { it.forEach(db.adsGlobalDao()::delete) }, AdsGlobalEntity(1, true), AdsGlobalEntity(2, false), "1:1")
    }

    @Test
    fun patternsAreReadByChannelAndById() {
        db.adsChannelsDao().insert(listOf(AdsChannelsEntity(7, "pre,mid")))
        db.adsMidrollsPatternDao().insert(listOf(AdsMidrollsPatternEntity(3, "mid")))
        assertEquals("pre,mid", db.adsChannelsDao().getPattern(7))
        // A channel with no row gives null rather than an error.
        assertNull(db.adsChannelsDao().getPattern(8))
        assertEquals("mid", db.adsMidrollsPatternDao().getPattern(3))
    }

    @Test
    fun readOnlyUseRefusesWritesAndATransactionCommitsOnlyWhenItsBodyReturns() {
        // The second argument asks for a read-only connection, so the DELETE fails with
        // SQLiteReadOnlyDatabaseException, which runCatching captures for the check.
        val write = runCatching { performBlocking(db, true, false) { c -> c.prepare("DELETE FROM ads_vpaid").use { it.step() } } }
        assertTrue(write.exceptionOrNull() is SQLiteReadOnlyDatabaseException)
        // error("stop") throws inside the transaction body, so the insert of id 9 is rolled back
        // and runCatching swallows the exception; only the committed transaction for id 8 leaves a
        // row.
        runCatching { db.runInTransaction { db.adsVpaidDao().insert(listOf(AdsVpaidEntity(9, "u"))); error("stop") } }
        db.runInTransaction { db.adsVpaidDao().insert(listOf(AdsVpaidEntity(8, "u"))) }
        assertEquals(listOf("8:u"), rows("SELECT * FROM ads_vpaid"))
    }

    /**
     * Steps the statement until step returns false, which makes the generator yield null and end
     * the sequence; each row is every column read as text and joined with ":".
     */
    private fun rows(sql: String) = performBlocking(db, true, false) { c ->
        c.prepare(sql).use { s -> generateSequence { if (s.step()) (0 until s.getColumnCount()).joinToString(":") { s.getText(it) } else null }.toList() }
    }

    @Test
    fun socDemIsStoredAndClearedPerChannel() {
        // The soc dem row for channel 5 and the socio-demographic entries for channels 5 and 6 are
        // written in one transaction.
        db.runInTransaction {
            db.socDemDao().replace(SocDemEntity(5, "vtr", true, 1000))
            db.socioDemographicsDao().replace(listOf(SocioDemographicsEntity(5, "age", "25-34")), 5)
            db.socioDemographicsDao().replace(listOf(SocioDemographicsEntity(6, "sex", "f")), 6)
        }
        // A second replace for channel 5 overwrites the first row whole, including the recheck
        // flag, which is now false.
        db.socDemDao().replace(SocDemEntity(5, "vtr2", false, 2000))
        assertEquals(SocDemEntity(5, "vtr2", false, 2000), db.socDemDao().getSocDemForChannel(5))
        assertEquals(false, db.socDemDao().getRecheckFlagForChannel(5))
        // Channel 6 has socio-demographic entries but no soc dem row, so its flag is null.
        assertNull(db.socDemDao().getRecheckFlagForChannel(6))

        // clear takes a channel id and leaves channel 6's entry untouched.
        db.socioDemographicsDao().clear(5)
        assertEquals(emptyList<SocioDemographicsEntity>(), db.socioDemographicsDao().getSocioDemographicsForChannel(5))
        assertEquals(listOf(SocioDemographicsEntity(6, "sex", "f")), db.socioDemographicsDao().getSocioDemographicsForChannel(6))
    }
}
