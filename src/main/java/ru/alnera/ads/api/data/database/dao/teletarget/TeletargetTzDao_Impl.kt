/*
 * Implements TeletargetTzDao on a RoomDatabase and blocks in each method until performBlocking has
 * run its callback on a connection. The companion's static functions do the work on a connection,
 * through a query that reads columns by name and through the two entity adapters.
 */
package ru.alnera.ads.api.data.database.dao.teletarget

import ru.alnera.ads.api.data.database.dao.execute
import ru.alnera.ads.api.data.database.dao.queryRows
import ru.alnera.ads.api.data.database.dao.text
import ru.alnera.ads.api.data.database.dao.long
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import ru.alnera.ads.api.data.models.entities.teletarget.TeletargetTzEntity
import valvovia.teletarget.TeletargetTzDaoInvoker
import valvovia.dbcallbacks.SchemaCallback

@Suppress("UNCHECKED_CAST")
class TeletargetTzDao_Impl(private val __db: RoomDatabase) : TeletargetTzDao {
    private val __insertAdapter = object : EntityInsertAdapter<TeletargetTzEntity>() {
        // The key is the (channel_id, tz) pair, so a new zone for a known channel adds a row, and
        // only an identical pair is replaced.
        override fun createQuery() = "INSERT OR REPLACE INTO `teletarget_tz` (`channel_id`,`tz`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: TeletargetTzEntity) {
            statement.bindText(1, entity.channelId)
            statement.bindText(2, entity.tz)
        }
    }

    private val __deleteAdapter = object : EntityDeleteOrUpdateAdapter<TeletargetTzEntity>() {
        // Both columns must match: deleting ("5", "UTC") leaves a row ("5", "MSK") of the same
        // channel in place.
        override fun createQuery() = "DELETE FROM `teletarget_tz` WHERE `channel_id` = ? AND `tz` = ?"

        override fun bind(statement: SQLiteStatement, entity: TeletargetTzEntity) {
            statement.bindText(1, entity.channelId)
            statement.bindText(2, entity.tz)
        }
    }

    override fun insert(list: List<TeletargetTzEntity>) {
        // Written in one write transaction, so a failure part way through leaves none of the list
        // stored.
        performBlocking(__db, false, true, TeletargetTzDaoInvoker(this, list, 0))
    }

    override fun delete(list: List<TeletargetTzEntity>) {
        performBlocking(__db, false, true, TeletargetTzDaoInvoker(this, list, 1))
    }

    /**
     * A read-only call outside any transaction; its untyped result is cast to the entity list.
     */
    override fun getAll(): List<TeletargetTzEntity> = performBlocking(__db, true, false, SchemaCallback(26)) as List<TeletargetTzEntity>

    companion object {
        @JvmStatic
        fun runOnConnection(connection: SQLiteConnection): Any = connection.queryRows("SELECT * FROM teletarget_tz") { TeletargetTzEntity(it.text("channel_id"), it.text("tz")) }

        @JvmStatic
        fun insertTimeZones(dao: TeletargetTzDao_Impl, list: List<TeletargetTzEntity>, connection: SQLiteConnection): Any {
            dao.__insertAdapter.insert(connection, list)
            return Unit
        }

        @JvmStatic
        fun deleteTimeZones(dao: TeletargetTzDao_Impl, list: List<TeletargetTzEntity>, connection: SQLiteConnection): Any =
            dao.__deleteAdapter.handleMultiple(connection, list)
    }
}
