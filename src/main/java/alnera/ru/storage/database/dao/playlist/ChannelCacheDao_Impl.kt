/*
 * Writes and reads one channel_cache row by id for ChannelCacheDao, each call blocking on a Room
 * connection. insert passes the DAO and the entity to a CallbackDispatcher inside a writable
 * transaction, and writeChannelCacheEntity runs the insert adapter on a connection it is given.
 * get reads the row inline, read-only and outside a transaction.
 */
package alnera.ru.storage.database.dao.playlist

import alnera.ru.storage.models.playlist.ChannelCacheEntity
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.SQLiteConnection
import valvovia.functions.CallbackDispatcher

/** Room DAO for the channel_cache table; its write runs through CallbackDispatcher. */
class ChannelCacheDao_Impl(private val __db: RoomDatabase) : ChannelCacheDao {
    private val __insertAdapter = object : EntityInsertAdapter<ChannelCacheEntity>() {
        // Binding order must match the column list: id, then data, then timestamp; a row with an
        // existing id is replaced whole.
        override fun createQuery() = "INSERT OR REPLACE INTO `channel_cache` (`id`,`data`,`timestamp`) VALUES (?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: ChannelCacheEntity) {
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.data)
            statement.bindLong(3, entity.timestamp)
        }
    }

    override fun insert(cache: ChannelCacheEntity) {
        performBlocking(__db, false, true, CallbackDispatcher(this, cache, 14))
    }

    override fun get(id: Long): ChannelCacheEntity? = performBlocking(__db, true, false) { _connection ->
        _connection.prepare("SELECT * FROM channel_cache WHERE id = ?").use { _stmt ->
            _stmt.bindLong(1, id)
            // step() is called once: id is the primary key, so a second row can't exist, and when
            // no row matches the result is null.
            if (_stmt.step()) {
                ChannelCacheEntity(_stmt.getLong(getColumnIndexOrThrow(_stmt, "id")), _stmt.getText(getColumnIndexOrThrow(_stmt, "data")),
                    _stmt.getLong(getColumnIndexOrThrow(_stmt, "timestamp")))
            } else {
                null
            }
        }
    }

    companion object {
        @JvmStatic
        fun writeChannelCacheEntity(_dao: ChannelCacheDao_Impl, cache: ChannelCacheEntity, _connection: SQLiteConnection): Any {
            _dao.__insertAdapter.insert(_connection, cache)
            return Unit
        }
    }
}
