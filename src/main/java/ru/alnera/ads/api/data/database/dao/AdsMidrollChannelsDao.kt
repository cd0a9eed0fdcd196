/*
 * Room DAO contract for ads_midroll_channels, a table holding only channel ids, so its rows act as
 * a set of channels that are added, removed and listed in bulk.
 */
package ru.alnera.ads.api.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import ru.alnera.ads.api.data.models.entities.AdsMidrollChannelsEntity

@Dao
interface AdsMidrollChannelsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<AdsMidrollChannelsEntity>)

    @Delete
    fun delete(list: List<AdsMidrollChannelsEntity>)

    @Query("SELECT * FROM ads_midroll_channels")
    fun getAll(): List<AdsMidrollChannelsEntity>
}
