package ru.alnera.ads.api.data.database

import alnera.ru.ctv.App
import androidx.room.util.performBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.alnera.ads.api.data.models.entities.ads.AdsTargetEntity
import ru.alnera.ads.api.data.models.entities.socDem.SocDemEntity
import ru.alnera.ads.api.data.models.entities.socDem.SocioDemographicsEntity
import ru.alnera.ads.api.data.models.entities.teletarget.AdsTeletargetEntity
import ru.alnera.ads.api.data.models.entities.teletarget.TeletargetTzEntity

@RunWith(RobolectricTestRunner::class)
class AdsDatabaseTest {
    private val db = (RuntimeEnvironment.getApplication() as App).adsDatabase

    @Test
    fun adsTargetReplaceKeepsOnlyTheNewEntries() {
        db.adsTargetDao().insert(listOf(AdsTargetEntity(1, "10", "5", 0), AdsTargetEntity(2, "20", "5", 5)))
        db.adsTargetDao().replace(listOf(AdsTargetEntity(3, "30", "10", 0)))
        assertEquals(listOf("3:30"), rows("SELECT id, totalBid FROM ads_target"))
    }

    @Test
    fun teletargetAndItsTimeZonesAreInsertedAndDeletedByEntity() {
        db.adsTeletargetDao().insert(listOf(AdsTeletargetEntity("1", "https://t/1"), AdsTeletargetEntity("2", "https://t/2")))
        db.adsTeletargetDao().delete(listOf(AdsTeletargetEntity("1", "https://t/1")))
        assertEquals(listOf("2:https://t/2"), rows("SELECT channel_id, url FROM ads_teletarget"))

        db.teletargetTzDao().insert(listOf(TeletargetTzEntity("2", "+3"), TeletargetTzEntity("2", "+7")))
        db.teletargetTzDao().delete(listOf(TeletargetTzEntity("2", "+3")))
        assertEquals(listOf("2:+7"), rows("SELECT channel_id, tz FROM teletarget_tz"))
    }

    private fun rows(sql: String) = performBlocking(db, true, false) { c ->
        c.prepare(sql).use { s -> generateSequence { if (s.step()) "${s.getText(0)}:${s.getText(1)}" else null }.toList() }
    }

    @Test
    fun socDemIsStoredAndClearedPerChannel() {
        db.runInTransaction {
            db.socDemDao().replace(SocDemEntity(5, "vtr", true, 1000))
            db.socioDemographicsDao().replace(listOf(SocioDemographicsEntity(5, "age", "25-34")), 5)
            db.socioDemographicsDao().replace(listOf(SocioDemographicsEntity(6, "sex", "f")), 6)
        }
        db.socDemDao().replace(SocDemEntity(5, "vtr2", false, 2000))
        assertEquals(SocDemEntity(5, "vtr2", false, 2000), db.socDemDao().getSocDemForChannel(5))
        assertEquals(false, db.socDemDao().getRecheckFlagForChannel(5))
        assertNull(db.socDemDao().getRecheckFlagForChannel(6))

        db.socioDemographicsDao().clear(5)
        assertEquals(emptyList<SocioDemographicsEntity>(), db.socioDemographicsDao().getSocioDemographicsForChannel(5))
        assertEquals(listOf(SocioDemographicsEntity(6, "sex", "f")), db.socioDemographicsDao().getSocioDemographicsForChannel(6))
    }
}
