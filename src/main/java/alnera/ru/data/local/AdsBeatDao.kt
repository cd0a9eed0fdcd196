/*
 * Room DAO over the ads_beat table, keyed by channel_id; each method returns an Rx type that runs
 * its SQL only when subscribed.
 */
package alnera.ru.data.local

import alnera.ru.domain.models.config.AdsBeatData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single

/** The config's ad beats, per channel. */
@Dao
interface AdsBeatDao {
    /**
     * A row that clashes with an existing key overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(beats: List<AdsBeatData>): Completable

    /**
     * Removes every beat of that channel; if the channel has none, this does nothing.
     */
    @Query("DELETE FROM ads_beat WHERE channel_id = :channelId")
    fun delete(channelId: String): Completable

    @Query("DELETE FROM ads_beat")
    fun clear(): Completable

    /**
     * With no matching row, Room's Single signals an error instead of emitting.
     */
    @Query("SELECT * FROM ads_beat WHERE channel_id = :channelId")
    fun getAdsBeat(channelId: String): Single<AdsBeatData>
}
