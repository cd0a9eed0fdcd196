/*
 * Room DAO for the favourites table, where each row ties a channel id to a position. Both list
 * reads sort by position and then by rowid for equal positions, and every call except getFavourite
 * returns an RxJava type that runs on subscription.
 */
package alnera.ru.data.local

import alnera.ru.domain.models.FavouriteData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface FavouritesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(favourite: FavouriteData): Completable

    @Delete
    fun delete(favourite: FavouriteData): Completable

    @Update
    fun update(favourite: FavouriteData): Completable

    /**
     * Re-runs the query and emits again after each write to favourites, unlike the one-shot Single
     * below.
     */
    @Query("SELECT * FROM favourites ORDER BY position, rowid")
    fun getFavourites(): Flowable<List<FavouriteData>>

    @Query("SELECT * FROM favourites ORDER BY position, rowid")
    fun getFavouritesList(): Single<List<FavouriteData>>

    @Query("SELECT COUNT(*) FROM favourites")
    fun count(): Single<Int>

    /**
     * Returns at once on the caller's thread, with null when no row has the id.
     */
    @Query("SELECT * FROM favourites WHERE channel_id = :channelId")
    fun getFavourite(channelId: Long): FavouriteData?

    @Query("DELETE FROM favourites")
    fun clear(): Completable
}
