/*
 * Stores and reads region rows by code for ConfigDao, each call blocking on a Room connection
 * through performBlocking. insert hands the DAO and the entity to a CallbackDispatcher inside a
 * writable transaction, and writeRegionEntity runs the insert adapter on a connection it is given.
 * getRegion hands a DaoCallDispatcher to performBlocking read-only, outside a transaction, and
 * queryWithId holds the SELECT for one code.
 */
package alnera.ru.storage.database.dao.config

import alnera.ru.storage.models.config.RegionEntity
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import valvovia.daocalls.DaoCallDispatcher
import valvovia.functions.CallbackDispatcher

/** Room DAO for the region table; its write runs through CallbackDispatcher, its read by code through DaoCallDispatcher. */
@Suppress("UNCHECKED_CAST")
class ConfigDao_Impl(private val __db: RoomDatabase) : ConfigDao {
    /**
     * Binds code and name in column order; INSERT OR REPLACE makes a second row with the same code
     * overwrite the first.
     */
    private val __insertAdapter = object : EntityInsertAdapter<RegionEntity>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `region` (`code`,`name`) VALUES (?,?)"
        override fun bind(statement: SQLiteStatement, entity: RegionEntity) {
            statement.bindLong(1, entity.code)
            statement.bindText(2, entity.name)
        }
    }

    override fun insert(region: RegionEntity) {
        performBlocking(__db, false, true, CallbackDispatcher(this, region, 10))
    }

    /**
     * The unchecked cast only types the dispatcher for performBlocking; the nullable result
     * reaches the caller as is.
     */
    override fun getRegion(code: Long): RegionEntity? = performBlocking(__db, true, false, DaoCallDispatcher(code, 10) as (SQLiteConnection) -> RegionEntity?)

    companion object {
        @JvmStatic
        fun writeRegionEntity(_dao: ConfigDao_Impl, region: RegionEntity, _connection: SQLiteConnection): Any {
            _dao.__insertAdapter.insert(_connection, region)
            return Unit
        }

        @JvmStatic
        fun queryWithId(code: Long, _connection: SQLiteConnection): Any? = _connection.prepare("SELECT * FROM region WHERE code = ?").use { _stmt ->
            _stmt.bindLong(1, code)
            // No matching row gives null; code is the primary key, so at most one row can come
            // back.
            if (_stmt.step()) RegionEntity(_stmt.getLong(getColumnIndexOrThrow(_stmt, "code")), _stmt.getText(getColumnIndexOrThrow(_stmt, "name"))) else null
        }
    }
}
