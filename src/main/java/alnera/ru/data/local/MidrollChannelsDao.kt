/*
 * Room DAO for the midroll_channels table of channel id strings: bulk insert, clearing, removal of
 * one id, and Flowable reads that re-emit after writes to the table.
 */
package alnera.ru.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Flowable

/** The channels that the config gives midrolls. */
@Dao
interface MidrollChannelsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(channelIds: List<String>): Completable

    @Query("DELETE FROM midroll_channels")
    fun delete(): Completable

    @Query("DELETE FROM midroll_channels WHERE channel_id = :channelId")
    fun delete(channelId: String): Completable

    /**
     * Emits 0 when the id is absent, and a new count after each write to the table.
     */
    @Query("SELECT COUNT(*) FROM midroll_channels WHERE channel_id = :channelId")
    fun count(channelId: String): Flowable<Long>

    @Query("SELECT channel_id FROM midroll_channels")
    fun getMidrollChannels(): Flowable<List<String>>
}
