/*
 * Implements EpgCacheDao on Room's performBlocking. Insert, delete and clear call it as a writable
 * transaction, and get calls it read-only without a transaction. The companion holds the SQL those
 * blocks run on the connection.
 */
package alnera.ru.storage.database.dao

import alnera.ru.storage.models.epg.EpgCacheEntity
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import valvovia.dbcallbacks.SchemaCallback
import valvovia.daocalls.DaoCallDispatcher
import valvovia.functions.CallbackDispatcher

/** Room DAO for the epg_cache table; its write runs through CallbackDispatcher, its delete and read by id through DaoCallDispatcher, its clearing through SchemaCallback. */
@Suppress("UNCHECKED_CAST")
class EpgCacheDao_Impl(private val __db: RoomDatabase) : EpgCacheDao {
    /**
     * OR REPLACE matches the interface's REPLACE strategy, so a cache row whose id is already
     * stored overwrites the old one. Parameters are bound in the column order id, data, timestamp.
     */
    private val __insertAdapter = object : EntityInsertAdapter<EpgCacheEntity>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `epg_cache` (`id`,`data`,`timestamp`) VALUES (?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: EpgCacheEntity) {
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.data)
            statement.bindLong(3, entity.timestamp)
        }
    }

    override fun insert(cache: EpgCacheEntity) {
        performBlocking(__db, false, true, CallbackDispatcher(this, cache, 5))
    }

    override fun delete(id: Long) {
        performBlocking(__db, false, true, DaoCallDispatcher(id, 2) as (SQLiteConnection) -> Any?)
    }

    override fun clear() {
        performBlocking(__db, false, true, SchemaCallback(-1))
    }

    /**
     * Reads without a transaction and returns null when no cache row has this id.
     */
    override fun get(id: Long): EpgCacheEntity? = performBlocking(__db, true, false, DaoCallDispatcher(id, 3) as (SQLiteConnection) -> EpgCacheEntity?)

    companion object {
        @JvmStatic
        fun runOnConnection(_connection: SQLiteConnection): Any {
            // Steps once, since a DELETE finishes in one step; use closes the statement even if
            // step throws.
            _connection.prepare("DELETE FROM epg_cache").use { it.step() }
            return Unit
        }

        @JvmStatic
        fun writeEpgCacheEntity(_dao: EpgCacheDao_Impl, cache: EpgCacheEntity, _connection: SQLiteConnection): Any {
            _dao.__insertAdapter.insert(_connection, cache)
            return Unit
        }

        @JvmStatic
        fun executeWithId(id: Long, _connection: SQLiteConnection): Any {
            _connection.prepare("DELETE FROM epg_cache WHERE id = ?").use { it.bindLong(1, id); it.step() }
            return Unit
        }

        @JvmStatic
        fun queryWithId(id: Long, _connection: SQLiteConnection): Any? = _connection.prepare("SELECT * FROM epg_cache WHERE id = ?").use { _stmt ->
            _stmt.bindLong(1, id)
            // id is the key, so at most one row comes back and a single step is enough.
            if (_stmt.step()) {
                // Columns are found by name, so the column order of SELECT * does not matter, but
                // a column missing from the table throws.
                EpgCacheEntity(_stmt.getLong(getColumnIndexOrThrow(_stmt, "id")), _stmt.getText(getColumnIndexOrThrow(_stmt, "data")),
                    _stmt.getLong(getColumnIndexOrThrow(_stmt, "timestamp")))
            } else {
                null
            }
        }
    }
}
