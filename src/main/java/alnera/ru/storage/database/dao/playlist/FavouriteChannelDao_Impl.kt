package alnera.ru.storage.database.dao.playlist

import alnera.ru.data.local.FavouritesDao_Impl
import alnera.ru.storage.models.playlist.FavouriteChannelEntity
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import valvovia.daocalls.DaoCallDispatcher

/** Room DAO for the favourites table by channel id; its delete and read run through DaoCallDispatcher. */
@Suppress("UNCHECKED_CAST")
class FavouriteChannelDao_Impl(private val __db: RoomDatabase) : FavouriteChannelDao {
    override fun delete(id: Long) {
        performBlocking(__db, false, true, DaoCallDispatcher(id, 15) as (SQLiteConnection) -> Any?)
    }

    override fun get(id: Long): FavouriteChannelEntity? =
        performBlocking(__db, true, false, DaoCallDispatcher(id, 16) as (SQLiteConnection) -> FavouriteChannelEntity?)

    companion object {
        @JvmStatic
        fun executeWithId(id: Long, _connection: SQLiteConnection): Any {
            _connection.prepare("DELETE FROM favourites WHERE channel_id = ?").use { it.bindLong(1, id); it.step() }
            return Unit
        }

        @JvmStatic
        fun queryWithId(id: Long, _connection: SQLiteConnection): Any? = FavouritesDao_Impl.queryWithId(id, _connection)
    }
}
