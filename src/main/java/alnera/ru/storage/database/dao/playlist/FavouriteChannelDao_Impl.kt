/*
 * Writes, deletes and reads favourites rows by channel_id for FavouriteChannelDao, each call
 * blocking on a Room connection. The single and list inserts hand the DAO and their argument to a
 * CallbackDispatcher in a writable transaction. delete and get hand the id to a DaoCallDispatcher,
 * delete in a writable transaction and get read-only outside one. The companion holds the bodies
 * that run on a given connection, and its read passes straight to FavouritesDao_Impl's
 * queryWithId.
 */
package alnera.ru.storage.database.dao.playlist

import alnera.ru.data.local.FavouritesDao_Impl
import alnera.ru.storage.models.playlist.FavouriteChannelEntity
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.room.EntityInsertAdapter
import valvovia.functions.CallbackDispatcher
import valvovia.daocalls.DaoCallDispatcher

/** Room DAO for the favourites table by channel id; its writes run through CallbackDispatcher, its delete and read through DaoCallDispatcher. */
@Suppress("UNCHECKED_CAST")
class FavouriteChannelDao_Impl(private val __db: RoomDatabase) : FavouriteChannelDao {
    private val __insertAdapter = object : EntityInsertAdapter<FavouriteChannelEntity>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `favourites` (`channel_id`,`position`) VALUES (?,?)"
        override fun bind(statement: SQLiteStatement, entity: FavouriteChannelEntity) {
            // channelId and position are widened to Long for the two placeholders, in column
            // order.
            statement.bindLong(1, entity.channelId.toLong())
            statement.bindLong(2, entity.position.toLong())
        }
    }

    override fun insert(favourite: FavouriteChannelEntity) {
        performBlocking(__db, false, true, CallbackDispatcher(this, favourite, 16))
    }

    override fun insert(favourites: List<FavouriteChannelEntity>) {
        performBlocking(__db, false, true, CallbackDispatcher(this, favourites, 17))
    }

    override fun delete(id: Long) {
        performBlocking(__db, false, true, DaoCallDispatcher(id, 15) as (SQLiteConnection) -> Any?)
    }

    override fun get(id: Long): FavouriteChannelEntity? =
        performBlocking(__db, true, false, DaoCallDispatcher(id, 16) as (SQLiteConnection) -> FavouriteChannelEntity?)

    companion object {
        @JvmStatic
        fun writeFavouriteChannelEntity(_dao: FavouriteChannelDao_Impl, favourite: FavouriteChannelEntity, _connection: SQLiteConnection): Any {
            _dao.__insertAdapter.insert(_connection, favourite)
            return Unit
        }

        @JvmStatic
        fun writeFavouriteChannelList(_dao: FavouriteChannelDao_Impl, favourites: List<FavouriteChannelEntity>, _connection: SQLiteConnection): Any {
            // The adapter prepares the INSERT once and binds and steps it for each entity on this
            // connection, so every row shares the caller's transaction; an empty list writes
            // nothing.
            _dao.__insertAdapter.insert(_connection, favourites)
            return Unit
        }

        @JvmStatic
        fun executeWithId(id: Long, _connection: SQLiteConnection): Any {
            // Removes every favourites row with this channel_id; an id with no row changes
            // nothing.
            _connection.prepare("DELETE FROM favourites WHERE channel_id = ?").use { it.bindLong(1, id); it.step() }
            return Unit
        }

        @JvmStatic
        fun queryWithId(id: Long, _connection: SQLiteConnection): Any? = FavouritesDao_Impl.queryWithId(id, _connection)
    }
}
