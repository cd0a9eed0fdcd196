/*
 * Inserts, deletes and reads demo_channel rows by id for DemoChannelDao, each call blocking on a
 * Room connection. The writes, insert and delete, run in a writable transaction, and the read runs
 * read-only outside one. Each hands performBlocking a dispatcher built from its argument and a
 * number. The companion holds the statement bodies that run on a given connection: the adapter
 * insert, the DELETE and the SELECT.
 */
package alnera.ru.storage.database.dao.playlist

import alnera.ru.storage.models.playlist.DemoChannelEntity
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import valvovia.daocalls.DaoCallDispatcher
import valvovia.functions.CallbackDispatcher

/** Room DAO for the demo_channel table; its write runs through CallbackDispatcher, its delete and read by id through DaoCallDispatcher. */
@Suppress("UNCHECKED_CAST")
class DemoChannelDao_Impl(private val __db: RoomDatabase) : DemoChannelDao {
    private val __insertAdapter = object : EntityInsertAdapter<DemoChannelEntity>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `demo_channel` (`id`,`name`,`url`) VALUES (?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: DemoChannelEntity) {
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.name)
            statement.bindText(3, entity.url)
        }
    }

    override fun insert(channel: DemoChannelEntity) {
        performBlocking(__db, false, true, CallbackDispatcher(this, channel, 15))
    }

    override fun delete(id: Long) {
        // The cast types the dispatcher as a block whose result is dropped, since delete returns
        // nothing.
        performBlocking(__db, false, true, DaoCallDispatcher(id, 13) as (SQLiteConnection) -> Any?)
    }

    override fun get(id: Long): DemoChannelEntity? = performBlocking(__db, true, false, DaoCallDispatcher(id, 14) as (SQLiteConnection) -> DemoChannelEntity?)

    companion object {
        @JvmStatic
        fun writeDemoChannelEntity(_dao: DemoChannelDao_Impl, channel: DemoChannelEntity, _connection: SQLiteConnection): Any {
            _dao.__insertAdapter.insert(_connection, channel)
            return Unit
        }

        @JvmStatic
        fun executeWithId(id: Long, _connection: SQLiteConnection): Any {
            // step() runs the DELETE once; deleting an id that has no row changes nothing and
            // raises no error.
            _connection.prepare("DELETE FROM demo_channel WHERE id = ?").use { it.bindLong(1, id); it.step() }
            return Unit
        }

        @JvmStatic
        fun queryWithId(id: Long, _connection: SQLiteConnection): Any? = _connection.prepare("SELECT * FROM demo_channel WHERE id = ?").use { _stmt ->
            _stmt.bindLong(1, id)
            // This return leaves queryWithId itself, not just the lambda, and use's inline finally
            // still closes the statement; no row gives null.
            if (!_stmt.step()) return null
            DemoChannelEntity(_stmt.getLong(getColumnIndexOrThrow(_stmt, "id")), _stmt.getText(getColumnIndexOrThrow(_stmt, "name")),
                _stmt.getText(getColumnIndexOrThrow(_stmt, "url")))
        }
    }
}
