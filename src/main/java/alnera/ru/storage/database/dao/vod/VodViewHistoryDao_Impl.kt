/*
 * Writes and watches vodViewHistory rows for VodViewHistoryDao. insert hands the DAO and the list
 * to a CallbackDispatcher inside a writable transaction, and writeViewHistoryList runs the insert
 * adapter over that list on a given connection. getHistory builds a Flow with createFlow that
 * reads all rows newest first, and reads them again whenever vodViewHistory changes.
 */
package alnera.ru.storage.database.dao.vod

import alnera.ru.storage.models.vod.VodViewHistoryEntity
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import valvovia.functions.CallbackDispatcher

/** Room DAO for the vodViewHistory table; its write runs through CallbackDispatcher. */
class VodViewHistoryDao_Impl(private val __db: RoomDatabase) : VodViewHistoryDao {
    private val __insertAdapter = object : EntityInsertAdapter<VodViewHistoryEntity>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `vodViewHistory` (`id`,`position`,`timestamp`) VALUES (?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: VodViewHistoryEntity) {
            // id is widened from Int for binding and narrowed back with toInt in getHistory;
            // position and timestamp are already Long.
            statement.bindLong(1, entity.id.toLong())
            statement.bindLong(2, entity.position)
            statement.bindLong(3, entity.timestamp)
        }
    }

    override fun insert(history: List<VodViewHistoryEntity>) {
        performBlocking(__db, false, true, CallbackDispatcher(this, history, 22))
    }

    override fun getHistory(): Flow<List<VodViewHistoryEntity>> = createFlow(__db, false, arrayOf("vodViewHistory")) { _connection ->
        _connection.prepare("SELECT * FROM vodViewHistory ORDER BY timestamp DESC").use { _stmt ->
            val _result = mutableListOf<VodViewHistoryEntity>()
            // Rows arrive ordered by timestamp, largest first, and the list keeps that order; an
            // empty table gives an empty list.
            while (_stmt.step()) {
                _result.add(VodViewHistoryEntity(_stmt.getLong(getColumnIndexOrThrow(_stmt, "id")).toInt(), _stmt.getLong(getColumnIndexOrThrow(_stmt, "position")),
                    _stmt.getLong(getColumnIndexOrThrow(_stmt, "timestamp"))))
            }
            _result
        }
    }

    companion object {
        @JvmStatic
        fun writeViewHistoryList(_dao: VodViewHistoryDao_Impl, history: List<VodViewHistoryEntity>, _connection: SQLiteConnection): Any {
            _dao.__insertAdapter.insert(_connection, history)
            return Unit
        }
    }
}
