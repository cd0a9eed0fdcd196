package alnera.ru.storage.database.dao.playlist

import alnera.ru.storage.models.playlist.FavouriteChannelEntity
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/** The favourite channels by id, over the favourites table of the app's favourites DAO. */
@Dao
interface FavouriteChannelDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(favourite: FavouriteChannelEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(favourites: List<FavouriteChannelEntity>)

    @Query("DELETE FROM favourites WHERE channel_id = :id")
    fun delete(id: Long)

    @Query("SELECT * FROM favourites WHERE channel_id = :id")
    fun get(id: Long): FavouriteChannelEntity?
}
