/*
 * Writes, deletes and reads vodConfig settings by type and name for VodConfigDao, each call
 * blocking on a Room connection. insert runs the adapter inline in a writable transaction. delete
 * and getConfigs hand the type and names to a DaoTransactionRouter, delete in a writable
 * transaction and getConfigs read-only outside one. The companion's two statement methods share
 * prepare, which builds and binds the WHERE clause, so both match exactly the same rows.
 */
package alnera.ru.storage.database.dao.vod

import alnera.ru.storage.models.vod.VodConfigEntity
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import callbacks.storage.DaoTransactionRouter

/** Room DAO for the vodConfig table; its delete and read of a kind's named settings run through DaoTransactionRouter. */
@Suppress("UNCHECKED_CAST")
class VodConfigDao_Impl(private val __db: RoomDatabase) : VodConfigDao {
    private val __insertAdapter = object : EntityInsertAdapter<VodConfigEntity>() {
        // Text is bound in column order name, type, value; a row that clashes on a key is replaced
        // whole.
        override fun createQuery() = "INSERT OR REPLACE INTO `vodConfig` (`name`,`type`,`value`) VALUES (?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: VodConfigEntity) {
            statement.bindText(1, entity.name)
            statement.bindText(2, entity.type)
            statement.bindText(3, entity.value)
        }
    }

    override fun insert(configs: List<VodConfigEntity>) {
        performBlocking(__db, false, true) { __insertAdapter.insert(it, configs) }
    }

    override fun delete(type: String, names: List<String>) {
        performBlocking(__db, false, true, DaoTransactionRouter(4, type, names) as (SQLiteConnection) -> Any?)
    }

    override fun getConfigs(type: String, names: List<String>): List<VodConfigEntity> =
        performBlocking(__db, true, false, DaoTransactionRouter(5, type, names) as (SQLiteConnection) -> List<VodConfigEntity>)

    companion object {
        // Appends the filter to the given statement head and binds it: names ["a", "b"] give "...
        // WHERE type = ? AND name IN (?,?)", with the type at 1, "a" at 2 and "b" at 3. The
        // statement comes back open, so each caller must close it, which both do with use.
        private fun prepare(_connection: SQLiteConnection, _sql: String, type: String, names: List<String>): SQLiteStatement =
            _connection.prepare("$_sql WHERE type = ? AND name IN (${names.joinToString(",") { "?" }})").also { _stmt ->
                _stmt.bindText(1, type)
                names.forEachIndexed { i, name -> _stmt.bindText(i + 2, name) }
            }

        @JvmStatic
        fun runStatementForList(type: String, names: List<String>, _connection: SQLiteConnection): Any {
            // The DELETE runs with a single step() and removes only the named settings of the
            // type.
            prepare(_connection, "DELETE FROM vodConfig", type, names).use { it.step() }
            return Unit
        }

        @JvmStatic
        fun runQueryForList(type: String, names: List<String>, _connection: SQLiteConnection): Any =
            prepare(_connection, "SELECT * FROM vodConfig", type, names).use { _stmt ->
                val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfType = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfValue = getColumnIndexOrThrow(_stmt, "value")
                val _result = mutableListOf<VodConfigEntity>()
                while (_stmt.step()) {
                    // Each matching row becomes one entity; no match leaves the list empty.
                    _result.add(VodConfigEntity(_stmt.getText(_columnIndexOfName), _stmt.getText(_columnIndexOfType), _stmt.getText(_columnIndexOfValue)))
                }
                _result
            }
    }
}
