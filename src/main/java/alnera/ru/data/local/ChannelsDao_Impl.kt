/*
 * Implements ChannelsDao on Room's SQLiteConnection API, deleting one channel row by id on the
 * calling thread.
 */
package alnera.ru.data.local

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import valvovia.dbcallbacks.DaoCallbackFunction

/** Room DAO for the channel table by id; its delete runs through DaoCallbackFunction. */
class ChannelsDao_Impl(private val __db: RoomDatabase) : ChannelsDao {
    override fun delete(channelId: String) {
        // performBlocking runs the delete in a writable transaction and returns only after it has
        // finished.
        performBlocking(__db, false, true, DaoCallbackFunction(channelId, 6))
    }

    companion object {
        @JvmStatic
        fun executeOnConnection(channelId: String, _connection: SQLiteConnection): Any {
            // If no row has this id, nothing is deleted and no error is raised; use closes the
            // statement afterwards.
            _connection.prepare("DELETE FROM channel WHERE id = ?").use { it.bindText(1, channelId); it.step() }
            return Unit
        }
    }
}
