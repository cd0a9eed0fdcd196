/*
 * Checks that the VOD genre, filter and service reads select the right rows, and that the genre
 * Flow emits again after writes made outside the DAO. Rows are inserted with raw SQL through a
 * write helper, and the flows are collected inside runBlocking.
 */
package alnera.ru.storage.database.dao.vod

import alnera.ru.ctv.App
import alnera.ru.storage.database.AppDatabase
import alnera.ru.storage.models.vod.FilterEntity
import alnera.ru.storage.models.vod.GenresEntity
import alnera.ru.storage.models.vod.ServiceEntity
import androidx.room.util.performBlocking
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VodFiltersTest {
    private val db = (RuntimeEnvironment.getApplication() as App).database

    /**
     * Runs the statement in a writable transaction. Each value is bound at its 1-based position:
     * strings as text, numbers as longs. Boolean columns are therefore passed as 1 or 0.
     */
    private fun AppDatabase.write(sql: String, vararg values: Any) = performBlocking(this, false, true) {
        it.prepare(sql).use { stmt ->
            values.forEachIndexed { i, v -> if (v is String) stmt.bindText(i + 1, v) else stmt.bindLong(i + 1, (v as Number).toLong()) }
            stmt.step()
        }
    }

    @Test
    fun filterFlowsSelectTheirRowsAndFollowWrites() = runBlocking {
        // The first emission is the empty table, so onEach inserts two genres. The Flow then emits
        // again with only the genre whose show flag is 1, and take(2) ends collection after that
        // second list.
        val genres = db.vodGenresDao().getGenresNeedShow()
            .onEach {
                if (it.isEmpty()) {
                    db.write("INSERT INTO vodGenres VALUES (?,?,?,?,?)", 1, "Drama", "/drama", "d.png", 1)
                    db.write("INSERT INTO vodGenres VALUES (?,?,?,?,?)", 2, "Hidden", "/h", "h.png", 0)
                }
            }
            .take(2).toList()
        assertEquals(listOf(emptyList(), listOf(GenresEntity(1, "Drama", "/drama", "d.png", true))), genres)

        db.write("INSERT INTO vodFilter VALUES (?,?)", "genres", "Genres")
        db.write("INSERT INTO vodFilter VALUES (?,?)", "age_limits", "Age")
        // getTopVodFilters yields only "genres", even though "age_limits" is stored as well.
        assertEquals(listOf(FilterEntity("genres", "Genres")), db.vodFilterDao().getTopVodFilters().first())

        db.write("INSERT INTO vodService VALUES (?,?,?,?,?)", 7, "start", "Start", "s.png", "1,2")
        assertEquals(ServiceEntity(7, "start", "Start", "s.png", "1,2"), db.vodServiceDao().getServicesById(7).first())
        // An unknown service id gives null rather than an error.
        assertEquals(null, db.vodServiceDao().getServicesById(8).first())
    }
}
