/*
 * Room DAO contract for the ads_channels table, which maps each channel_id to a pattern string;
 * rows are written and removed as lists and read back one pattern at a time or all at once.
 */
package ru.alnera.ads.api.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.alnera.ads.api.data.models.entities.AdsChannelsEntity

@Dao
interface AdsChannelsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<AdsChannelsEntity>)

    @Delete
    fun delete(list: List<AdsChannelsEntity>)

    /**
     * Returns null when no row has the given channel_id.
     */
    @Query("SELECT `pattern` FROM `ads_channels` WHERE `channel_id` = :channelId")
    fun getPattern(channelId: Int): String?

    @Query("SELECT * FROM ads_channels")
    fun getAll(): List<AdsChannelsEntity>
}
