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

@RunWith(RobolectricTestRunner::class)
class AdsDatabaseTest {
    private val db = (RuntimeEnvironment.getApplication() as App).adsDatabase

    @Test
    fun adsTargetReplaceKeepsOnlyTheNewEntries() {
        db.adsTargetDao().insert(listOf(AdsTargetEntity(1, "10", "5", 0), AdsTargetEntity(2, "20", "5", 5)))
        db.adsTargetDao().replace(listOf(AdsTargetEntity(3, "30", "10", 0)))
        val rows = performBlocking(db, true, false) { c ->
            c.prepare("SELECT id, totalBid FROM ads_target").use { s ->
                generateSequence { if (s.step()) "${s.getLong(0)}:${s.getText(1)}" else null }.toList()
            }
        }
        assertEquals(listOf("3:30"), rows)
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
