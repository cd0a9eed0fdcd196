/*
 * Checks how the billing DAO's insert, update and replace change the stored purchases. Every row
 * is read back by a raw SQL query ordered by purchase token.
 */
package alnera.ru.storage.database.dao.billing

import alnera.ru.ctv.App
import alnera.ru.storage.models.billing.BillingEntity
import androidx.room.util.performBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BillingDaoTest {
    private val db = (RuntimeEnvironment.getApplication() as App).database

    /**
     * performBlocking runs the query read-only and outside a transaction. Each row is turned into
     * "token:plan:flag", with the boolean column coming back as 0 or 1.
     */
    private fun rows() = performBlocking(db, true, false) { c ->
        c.prepare("SELECT * FROM billing ORDER BY purchase_token").use { s ->
            generateSequence { if (s.step()) "${s.getText(0)}:${s.getText(1)}:${s.getLong(2)}" else null }.toList()
        }
    }

    @Test
    fun purchasesAreStoredAppliedAndReplaced() {
        val dao = db.billingDao()
        dao.insert(listOf(BillingEntity("t1", "month", false), BillingEntity("t2", "year", false)))
        // update marks the existing t2 as applied but does not add the unknown t3, so the table
        // still holds only t1 and t2.
        dao.update(listOf(BillingEntity("t2", "year", true), BillingEntity("t3", "year", true)))
        assertEquals(listOf("t1:month:0", "t2:year:1"), rows())

        // replace drops every earlier purchase and leaves only the given list.
        dao.replace(listOf(BillingEntity("t4", "month", false)))
        assertEquals(listOf("t4:month:0"), rows())
    }
}
