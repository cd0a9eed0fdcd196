/*
 * Writes, watches and deletes vodCategory rows for VodCategoryDao. insert runs the adapter inline
 * in a writable transaction, and delete hands the type and ids to a DaoTransactionRouter the same
 * way; runStatementForList holds its SQL for a given connection. getCategories builds a Flow with
 * createFlow that reads all rows of one type, and reads them again each time the vodCategory table
 * changes.
 */
package alnera.ru.storage.database.dao.vod

import alnera.ru.storage.models.vod.VodCategoryEntity
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import callbacks.storage.DaoTransactionRouter
import kotlinx.coroutines.flow.Flow

/** Room DAO for the vodCategory table; its delete of a kind's listed categories runs through DaoTransactionRouter. */
@Suppress("UNCHECKED_CAST")
class VodCategoryDao_Impl(private val __db: RoomDatabase) : VodCategoryDao {
    private val __insertAdapter = object : EntityInsertAdapter<VodCategoryEntity>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `vodCategory` (`id`,`title`,`type`) VALUES (?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: VodCategoryEntity) {
            // The Int id is widened to Long here and read back with toInt, so stored ids
            // round-trip unchanged.
            statement.bindLong(1, entity.id.toLong())
            statement.bindText(2, entity.title)
            statement.bindText(3, entity.type)
        }
    }

    override fun insert(categories: List<VodCategoryEntity>) {
        performBlocking(__db, false, true) { __insertAdapter.insert(it, categories) }
    }

    override fun getCategories(type: String): Flow<List<VodCategoryEntity>> = createFlow(__db, false, arrayOf("vodCategory")) { _connection ->
        _connection.prepare("SELECT * FROM vodCategory WHERE type = ?").use { _stmt ->
            _stmt.bindText(1, type)
            // Column indices are looked up once, before the loop, and reused for every row.
            val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfTitle = getColumnIndexOrThrow(_stmt, "title")
            val _columnIndexOfType = getColumnIndexOrThrow(_stmt, "type")
            val _result = mutableListOf<VodCategoryEntity>()
            while (_stmt.step()) {
                // Each row of the type becomes one entity, in the order SQLite returns them; no
                // match yields an empty list, not null.
                _result.add(VodCategoryEntity(_stmt.getLong(_columnIndexOfId).toInt(), _stmt.getText(_columnIndexOfTitle), _stmt.getText(_columnIndexOfType)))
            }
            _result
        }
    }

    override fun delete(type: String, ids: List<Int>) {
        performBlocking(__db, false, true, DaoTransactionRouter(3, type, ids) as (SQLiteConnection) -> Any?)
    }

    companion object {
        @JvmStatic
        fun runStatementForList(type: String, ids: List<Int>, _connection: SQLiteConnection): Any {
            // One placeholder per id: type "movie" with ids [3, 5] gives "... id IN (?,?)",
            // binding the type at 1, 3 at 2 and 5 at 3.
            _connection.prepare("DELETE FROM vodCategory WHERE type = ? AND id IN (${ids.joinToString(",") { "?" }})").use { _stmt ->
                _stmt.bindText(1, type)
                ids.forEachIndexed { i, id -> _stmt.bindLong(i + 2, id.toLong()) }
                _stmt.step()
            }
            return Unit
        }
    }
}
