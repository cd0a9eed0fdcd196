/*
 * Implements AdsDao by passing each call to Room's performBlocking, with reads run read-only
 * outside a transaction and writes run inside one. Only inserts use an entity adapter. Deleting
 * and reading by type are plain statements in the companion functions, which bind the type string
 * themselves on a given SQLiteConnection. getAll passes SchemaCallback with the number 20.
 */
package ru.alnera.ads.api.data.database.dao.ads

import ru.alnera.ads.api.data.database.dao.execute
import ru.alnera.ads.api.data.database.dao.queryRows
import ru.alnera.ads.api.data.database.dao.text
import ru.alnera.ads.api.data.database.dao.long
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import ru.alnera.ads.api.data.models.entities.ads.AdsEntity
import valvovia.dbcallbacks.DaoCallbackFunction
import valvovia.dbcallbacks.SchemaCallback

/** Room DAO for the ads table; its delete and read of a kind's ads run through DaoCallbackFunction. */
@Suppress("UNCHECKED_CAST")
class AdsDao_Impl(private val __db: RoomDatabase) : AdsDao {
    private val __insertAdapter = object : EntityInsertAdapter<AdsEntity>() {
        // Binds id, type and url in placeholder order; INSERT OR REPLACE overwrites a row that
        // clashes on a unique column instead of failing.
        override fun createQuery() = "INSERT OR REPLACE INTO `ads` (`id`,`type`,`url`) VALUES (?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: AdsEntity) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindText(2, entity.type)
            statement.bindText(3, entity.url)
        }
    }

    override fun insert(ads: List<AdsEntity>) {
        // The block is an inline lambda, so the whole list is inserted in one transaction and
        // rolled back together on failure.
        performBlocking(__db, false, true) { __insertAdapter.insert(it, ads) }
    }

    override fun delete(type: String) {
        performBlocking(__db, false, true, DaoCallbackFunction(type, 0))
    }

    override fun getAds(type: String): List<AdsEntity> = performBlocking(__db, true, false, DaoCallbackFunction(type, 1)) as List<AdsEntity>

    override fun getAll(): List<AdsEntity> = performBlocking(__db, true, false, SchemaCallback(20)) as List<AdsEntity>

    companion object {
        @JvmStatic
        fun runOnConnection(connection: SQLiteConnection): Any = connection.queryRows("SELECT * FROM ads") { AdsEntity(it.long("id").toInt(), it.text("type"), it.text("url")) }

        @JvmStatic
        fun executeOnConnection(type: String, _connection: SQLiteConnection): Any {
            // Removes every row whose type equals the bound string; a type with no rows deletes
            // nothing.
            _connection.prepare("DELETE FROM ads WHERE type = ?").use { it.bindText(1, type); it.step() }
            return Unit
        }

        @JvmStatic
        fun queryOnConnection(type: String, _connection: SQLiteConnection): Any = _connection.prepare("SELECT * FROM ads WHERE type = ?").use { _stmt ->
            _stmt.bindText(1, type)
            val _result = mutableListOf<AdsEntity>()
            while (_stmt.step()) {
                // Columns are found by name on each row, so their order in the table does not
                // matter; when nothing matches, the result is an empty list.
                _result.add(AdsEntity(_stmt.getLong(getColumnIndexOrThrow(_stmt, "id")).toInt(), _stmt.getText(getColumnIndexOrThrow(_stmt, "type")),
                    _stmt.getText(getColumnIndexOrThrow(_stmt, "url"))))
            }
            _result
        }
    }
}
