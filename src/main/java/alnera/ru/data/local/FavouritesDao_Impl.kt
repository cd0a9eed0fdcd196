/*
 * Implements FavouritesDao over Room's connection API. Three statement adapters bind a
 * FavouriteData to insert, delete or update SQL. The companion's static functions hold the SQL run
 * for each call and take the connection as their last argument. Each interface method wraps its
 * work in an RxRoom Completable, Single or Flowable, except getFavourite, which blocks. The
 * companion's write functions reach the adapters through the DAO instance passed in, so they need
 * an instance of this class.
 */
package alnera.ru.data.local

import alnera.ru.domain.models.FavouriteData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import valvovia.daocalls.DaoCallDispatcher
import valvovia.datafunctions.DaoQueryDispatcher
import valvovia.datafunctions.FavouriteDaoQuery

/** Room DAO for the favourites table; its writes run through FavouriteDaoQuery, its reads and clearing through DaoQueryDispatcher. */
@Suppress("UNCHECKED_CAST")
class FavouritesDao_Impl(private val __db: RoomDatabase) : FavouritesDao {
    /**
     * OR REPLACE drops any row the new one clashes with on a key or unique constraint, so
     * inserting again replaces the row instead of failing.
     */
    private val __insertAdapterOfFavouriteData = object : EntityInsertAdapter<FavouriteData>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `favourites` (`channel_id`,`position`) VALUES (?,?)"
        override fun bind(statement: SQLiteStatement, entity: FavouriteData) {
            statement.bindLong(1, entity.channelId.toLong())
            statement.bindLong(2, entity.position.toLong())
        }
    }
    /**
     * Matches on channel_id alone, so the position in the passed FavouriteData plays no part in
     * which row goes.
     */
    private val __deleteAdapterOfFavouriteData = object : EntityDeleteOrUpdateAdapter<FavouriteData>() {
        override fun createQuery() = "DELETE FROM `favourites` WHERE `channel_id` = ?"
        override fun bind(statement: SQLiteStatement, entity: FavouriteData) = statement.bindLong(1, entity.channelId.toLong())
    }
    /**
     * channelId is bound both as the new value and in WHERE, so only position can change; a
     * channel with no row updates nothing.
     */
    private val __updateAdapterOfFavouriteData = object : EntityDeleteOrUpdateAdapter<FavouriteData>() {
        override fun createQuery() = "UPDATE OR ABORT `favourites` SET `channel_id` = ?,`position` = ? WHERE `channel_id` = ?"
        override fun bind(statement: SQLiteStatement, entity: FavouriteData) {
            statement.bindLong(1, entity.channelId.toLong())
            statement.bindLong(2, entity.position.toLong())
            statement.bindLong(3, entity.channelId.toLong())
        }
    }

    override fun insert(favourite: FavouriteData): Completable =
        RxRoom.createCompletable(__db, false, true) { FavouriteDaoQuery(this, favourite, 0).invoke(it) }

    override fun delete(favourite: FavouriteData): Completable =
        RxRoom.createCompletable(__db, false, true) { FavouriteDaoQuery(this, favourite, 1).invoke(it) }

    override fun update(favourite: FavouriteData): Completable =
        RxRoom.createCompletable(__db, false, true) { FavouriteDaoQuery(this, favourite, 2).invoke(it) }

    /**
     * The table name array is what Room watches: each write to favourites re-runs the query and
     * emits the new list.
     */
    override fun getFavourites(): Flowable<List<FavouriteData>> =
        RxRoom.createFlowable(__db, false, arrayOf("favourites"), DaoQueryDispatcher(14) as (SQLiteConnection) -> List<FavouriteData>)

    override fun getFavouritesList(): Single<List<FavouriteData>> =
        RxRoom.createSingle(__db, true, false, DaoQueryDispatcher(13) as (SQLiteConnection) -> List<FavouriteData>)

    override fun count(): Single<Int> = RxRoom.createSingle(__db, true, false, DaoQueryDispatcher(16) as (SQLiteConnection) -> Int)

    /**
     * Runs on the calling thread and blocks it until the query returns.
     */
    override fun getFavourite(channelId: Long): FavouriteData? =
        performBlocking(__db, true, false, DaoCallDispatcher(channelId, 18) as (SQLiteConnection) -> FavouriteData?)

    override fun clear(): Completable = RxRoom.createCompletable(__db, false, true, DaoQueryDispatcher(15) as (SQLiteConnection) -> Unit)

    companion object {
        // Shared body of both list reads. Columns are looked up by name, so the SELECT * column
        // order doesn't matter, and a missing column throws.
        private fun readFavourites(_connection: SQLiteConnection): List<FavouriteData> =
            _connection.prepare("SELECT * FROM favourites ORDER BY position, rowid").use { _stmt ->
                val _columnIndexOfChannelId = getColumnIndexOrThrow(_stmt, "channel_id")
                val _columnIndexOfPosition = getColumnIndexOrThrow(_stmt, "position")
                val _result = mutableListOf<FavouriteData>()
                while (_stmt.step()) {
                    // SQLite integers come back as Long and are narrowed to the model's Int
                    // fields.
                    _result.add(FavouriteData(_stmt.getLong(_columnIndexOfChannelId).toInt(), _stmt.getLong(_columnIndexOfPosition).toInt()))
                }
                _result
            }

        @JvmStatic
        fun queryWithId(channelId: Long, _connection: SQLiteConnection): Any? =
            _connection.prepare("SELECT * FROM favourites WHERE channel_id = ?").use { _stmt ->
                _stmt.bindLong(1, channelId)
                // Only the first row is read; with no matching row the result is null.
                if (_stmt.step()) FavouriteData(_stmt.getLong(getColumnIndexOrThrow(_stmt, "channel_id")).toInt(), _stmt.getLong(getColumnIndexOrThrow(_stmt, "position")).toInt()) else null
            }

        @JvmStatic
        fun selectFavourites(_connection: SQLiteConnection): Any = readFavourites(_connection)

        @JvmStatic
        fun selectFavouritesFlow(_connection: SQLiteConnection): Any = readFavourites(_connection)

        @JvmStatic
        fun deleteAllFavourites(_connection: SQLiteConnection): Any {
            // A DELETE yields no rows, so one step() runs it in full.
            _connection.prepare("DELETE FROM favourites").use { it.step() }
            return Unit
        }

        // COUNT(*) always yields one row, so a single step() before getLong(0) is enough; an empty
        // table gives 0.
        @JvmStatic
        fun countFavourites(_connection: SQLiteConnection): Any =
            _connection.prepare("SELECT COUNT(*) FROM favourites").use { it.step(); it.getLong(0).toInt() }

        @JvmStatic
        fun insertFavourite(_dao: FavouritesDao_Impl, favourite: FavouriteData, _connection: SQLiteConnection): Any {
            // The adapter is private to the DAO instance, so it is reached through the passed
            // _dao.
            _dao.__insertAdapterOfFavouriteData.insert(_connection, favourite)
            return Unit
        }

        // handle returns the number of rows removed, 0 when the channel is not stored.
        @JvmStatic
        fun deleteFavourite(_dao: FavouritesDao_Impl, favourite: FavouriteData, _connection: SQLiteConnection): Any =
            _dao.__deleteAdapterOfFavouriteData.handle(_connection, favourite)

        @JvmStatic
        fun updateFavourite(_dao: FavouritesDao_Impl, favourite: FavouriteData, _connection: SQLiteConnection): Any =
            _dao.__updateAdapterOfFavouriteData.handle(_connection, favourite)
    }
}
