/*
 * Implements MidrollChannelsDao over Room's connection API. Insert and the full delete run inline
 * in their lambdas. The delete and count of one id and the full read use companion functions,
 * which get the channel id first and the connection last. Both Flowables name midroll_channels, so
 * writes through this DAO re-trigger their queries.
 */
package alnera.ru.data.local

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import io.reactivex.Completable
import io.reactivex.Flowable
import valvovia.datafunctions.DaoQueryDispatcher
import valvovia.dbcallbacks.DaoCallbackFunction

/** Room DAO for the midroll_channels table; its read of them all runs through DaoQueryDispatcher, its delete and count of one through DaoCallbackFunction. */
@Suppress("UNCHECKED_CAST")
class MidrollChannelsDao_Impl(private val __db: RoomDatabase) : MidrollChannelsDao {
    /**
     * Binds the bare string as the only column. Inserting a list runs this statement once per
     * element, and an empty list writes nothing.
     */
    private val __insertAdapterOfChannelId = object : EntityInsertAdapter<String>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `midroll_channels` (`channel_id`) VALUES (?)"
        override fun bind(statement: SQLiteStatement, entity: String) = statement.bindText(1, entity)
    }

    override fun insert(channelIds: List<String>): Completable = RxRoom.createCompletable(__db, false, true) { _connection ->
        __insertAdapterOfChannelId.insert(_connection, channelIds)
    }

    override fun delete(): Completable = RxRoom.createCompletable(__db, false, true) { _connection ->
        _connection.prepare("DELETE FROM midroll_channels").use { it.step() }
    }

    override fun delete(channelId: String): Completable =
        RxRoom.createCompletable(__db, false, true, DaoCallbackFunction(channelId, 7) as (SQLiteConnection) -> Unit)

    override fun count(channelId: String): Flowable<Long> =
        RxRoom.createFlowable(__db, false, arrayOf("midroll_channels"), DaoCallbackFunction(channelId, 8) as (SQLiteConnection) -> Long)

    override fun getMidrollChannels(): Flowable<List<String>> =
        RxRoom.createFlowable(__db, false, arrayOf("midroll_channels"), DaoQueryDispatcher(17) as (SQLiteConnection) -> List<String>)

    companion object {
        @JvmStatic
        fun executeOnConnection(channelId: String, _connection: SQLiteConnection): Any {
            // Binds the id as text; with no row holding it, the step deletes nothing and still
            // succeeds.
            _connection.prepare("DELETE FROM midroll_channels WHERE channel_id = ?").use { it.bindText(1, channelId); it.step() }
            return Unit
        }

        // COUNT(*) yields one row even with no match, so getLong(0) then reads 0.
        @JvmStatic
        fun queryOnConnection(channelId: String, _connection: SQLiteConnection): Any =
            _connection.prepare("SELECT COUNT(*) FROM midroll_channels WHERE channel_id = ?").use { it.bindText(1, channelId); it.step(); it.getLong(0) }

        @JvmStatic
        fun selectMidrollChannels(_connection: SQLiteConnection): Any = _connection.prepare("SELECT channel_id FROM midroll_channels").use { _stmt ->
            val _result = mutableListOf<String>()
            // Only channel_id is selected, so it is column 0.
            while (_stmt.step()) _result.add(_stmt.getText(0))
            _result
        }
    }
}
