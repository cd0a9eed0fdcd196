/*
 * Writes, deletes and reads channel rows for PlaylistDao, each call blocking on a Room connection.
 * Inserts of one channel or a list go through a CallbackDispatcher, and the delete of listed ids
 * goes through a DaoTransactionRouter. The delete of a category goes through a
 * DaoCallbackFunction, and all of these run in a writable transaction. getChannel runs a
 * DaoCallDispatcher read-only outside one. The companion holds the SQL that runs on a given
 * connection, one method per statement.
 */
package alnera.ru.storage.database.dao.playlist

import alnera.ru.storage.models.playlist.ChannelEntity
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import callbacks.storage.DaoTransactionRouter
import valvovia.daocalls.DaoCallDispatcher
import valvovia.dbcallbacks.DaoCallbackFunction
import valvovia.functions.CallbackDispatcher

/** Room DAO for the channel table; its writes run through CallbackDispatcher, its delete runs through DaoTransactionRouter, its read by id through DaoCallDispatcher, its delete of a category through DaoCallbackFunction. */
@Suppress("UNCHECKED_CAST")
class PlaylistDao_Impl(private val __db: RoomDatabase) : PlaylistDao {
    private val __insertAdapter = object : EntityInsertAdapter<ChannelEntity>() {
        // Four placeholders are bound as id, name, url, category; a channel with an existing id is
        // replaced, even if it sits in another category.
        override fun createQuery() = "INSERT OR REPLACE INTO `channel` (`id`,`name`,`url`,`category`) VALUES (?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: ChannelEntity) {
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.name)
            statement.bindText(3, entity.url)
            statement.bindText(4, entity.category)
        }
    }

    override fun insert(channel: ChannelEntity) {
        performBlocking(__db, false, true, CallbackDispatcher(this, channel, 18))
    }

    override fun insert(channels: List<ChannelEntity>) {
        performBlocking(__db, false, true, CallbackDispatcher(this, channels, 19))
    }

    override fun delete(category: String, ids: List<Long>) {
        performBlocking(__db, false, true, DaoTransactionRouter(2, category, ids) as (SQLiteConnection) -> Any?)
    }

    override fun deleteCategory(category: String) {
        performBlocking(__db, false, true, DaoCallbackFunction(category, 3))
    }

    override fun getChannel(id: Long): ChannelEntity? = performBlocking(__db, true, false, DaoCallDispatcher(id, 17) as (SQLiteConnection) -> ChannelEntity?)

    companion object {
        @JvmStatic
        fun writeChannelEntity(_dao: PlaylistDao_Impl, channel: ChannelEntity, _connection: SQLiteConnection): Any {
            _dao.__insertAdapter.insert(_connection, channel)
            return Unit
        }

        @JvmStatic
        fun writeChannelList(_dao: PlaylistDao_Impl, channels: List<ChannelEntity>, _connection: SQLiteConnection): Any {
            _dao.__insertAdapter.insert(_connection, channels)
            return Unit
        }

        @JvmStatic
        fun runStatementForList(category: String, ids: List<Long>, _connection: SQLiteConnection): Any {
            // One placeholder per id is built into the IN list: ids [7, 9] give "... id IN (?,?)",
            // with the category at index 1, 7 at 2 and 9 at 3, which is why ids start at i + 2.
            // With no ids the list is empty, which SQLite accepts and which matches no row.
            _connection.prepare("DELETE FROM channel WHERE category = ? AND id IN (${ids.joinToString(",") { "?" }})").use { _stmt ->
                _stmt.bindText(1, category)
                ids.forEachIndexed { i, id -> _stmt.bindLong(i + 2, id) }
                // A single step() runs the DELETE, which removes only rows that match both the
                // category and one of the ids.
                _stmt.step()
            }
            return Unit
        }

        @JvmStatic
        fun executeOnConnection(category: String, _connection: SQLiteConnection): Any {
            // Removes every channel in the category in one statement; an unknown category removes
            // nothing.
            _connection.prepare("DELETE FROM channel WHERE category = ?").use { it.bindText(1, category); it.step() }
            return Unit
        }

        @JvmStatic
        fun queryWithId(id: Long, _connection: SQLiteConnection): Any? = _connection.prepare("SELECT * FROM channel WHERE id = ?").use { _stmt ->
            _stmt.bindLong(1, id)
            // This return leaves queryWithId, not just the lambda; the statement is still closed
            // and the result is null when no channel has the id.
            if (!_stmt.step()) return null
            ChannelEntity(_stmt.getLong(getColumnIndexOrThrow(_stmt, "id")), _stmt.getText(getColumnIndexOrThrow(_stmt, "name")),
                _stmt.getText(getColumnIndexOrThrow(_stmt, "url")), _stmt.getText(getColumnIndexOrThrow(_stmt, "category")))
        }
    }
}
