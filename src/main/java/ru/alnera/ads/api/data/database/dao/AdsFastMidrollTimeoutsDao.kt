/*
 * Room DAO contract for ads_fast_midroll_timeouts, which holds a long timeout per channel_id;
 * lists are inserted or deleted together, and getAll returns every row.
 */
package ru.alnera.ads.api.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import ru.alnera.ads.api.data.models.entities.AdsFastMidrollTimeoutsEntity

@Dao
interface AdsFastMidrollTimeoutsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<AdsFastMidrollTimeoutsEntity>)

    @Delete
    fun delete(list: List<AdsFastMidrollTimeoutsEntity>)

    @Query("SELECT * FROM ads_fast_midroll_timeouts")
    fun getAll(): List<AdsFastMidrollTimeoutsEntity>
}
