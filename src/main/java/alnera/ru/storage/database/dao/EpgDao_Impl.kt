/*
 * Implements EpgDao with Room's performBlocking: insert and delete run as writable transactions,
 * getEpg runs read-only outside one, and the companion holds the connection-level SQL.
 */
package alnera.ru.storage.database.dao

import alnera.ru.storage.models.epg.EpgEntity
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import valvovia.daocalls.DaoCallDispatcher
import valvovia.functions.CallbackDispatcher

/** Room DAO for the epg table; its write runs through CallbackDispatcher, its delete and read of a channel's programmes through DaoCallDispatcher. */
@Suppress("UNCHECKED_CAST")
class EpgDao_Impl(private val __db: RoomDatabase) : EpgDao {
    /**
     * Because epg's key is channel_id plus start, a programme whose channel and start are already
     * stored replaces the old row. For example, inserting (5, 1000, 1600, News) over (5, 1000,
     * 1500, Old) leaves only the News row.
     */
    private val __insertAdapter = object : EntityInsertAdapter<EpgEntity>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `epg` (`channel_id`,`start`,`end`,`title`) VALUES (?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: EpgEntity) {
            statement.bindLong(1, entity.channelId)
            statement.bindLong(2, entity.start)
            statement.bindLong(3, entity.end)
            statement.bindText(4, entity.title)
        }
    }

    override fun insert(programmes: List<EpgEntity>) {
        performBlocking(__db, false, true, CallbackDispatcher(this, programmes, 6))
    }

    override fun delete(channelId: Long) {
        performBlocking(__db, false, true, DaoCallDispatcher(channelId, 4) as (SQLiteConnection) -> Any?)
    }

    override fun getEpg(channelId: Long): List<EpgEntity> =
        performBlocking(__db, true, false, DaoCallDispatcher(channelId, 5) as (SQLiteConnection) -> List<EpgEntity>)

    companion object {
        @JvmStatic
        fun writeEpgList(_dao: EpgDao_Impl, programmes: List<EpgEntity>, _connection: SQLiteConnection): Any {
            // The adapter inserts each list entry inside the caller's transaction; an empty list
            // writes nothing.
            _dao.__insertAdapter.insert(_connection, programmes)
            return Unit
        }

        @JvmStatic
        fun executeWithId(channelId: Long, _connection: SQLiteConnection): Any {
            // Removes all of the channel's programmes in one statement.
            _connection.prepare("DELETE FROM epg WHERE channel_id = ?").use { it.bindLong(1, channelId); it.step() }
            return Unit
        }

        @JvmStatic
        fun queryWithId(channelId: Long, _connection: SQLiteConnection): Any =
            _connection.prepare("SELECT * FROM epg WHERE channel_id = ? ORDER BY start").use { _stmt ->
                _stmt.bindLong(1, channelId)
                val _result = mutableListOf<EpgEntity>()
                // Steps until no row is left, so the list follows ORDER BY start and is empty, not
                // null, for a channel with no programmes.
                while (_stmt.step()) {
                    // Columns are matched by name through getColumnIndexOrThrow and passed in the
                    // order EpgEntity's constructor takes them.
                    _result.add(EpgEntity(_stmt.getLong(getColumnIndexOrThrow(_stmt, "channel_id")), _stmt.getLong(getColumnIndexOrThrow(_stmt, "start")),
                        _stmt.getLong(getColumnIndexOrThrow(_stmt, "end")), _stmt.getText(getColumnIndexOrThrow(_stmt, "title"))))
                }
                _result
            }
    }
}
