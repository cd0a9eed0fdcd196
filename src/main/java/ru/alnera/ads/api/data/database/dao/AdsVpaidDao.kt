/*
 * Room DAO contract for ads_vpaid, whose rows of integer id and url text are inserted and deleted
 * as lists, read all at once, or cleared.
 */
package ru.alnera.ads.api.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import ru.alnera.ads.api.data.models.entities.AdsVpaidEntity

@Dao
interface AdsVpaidDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<AdsVpaidEntity>)

    @Delete
    fun delete(list: List<AdsVpaidEntity>)

    @Query("SELECT * FROM ads_vpaid")
    fun getAll(): List<AdsVpaidEntity>

    @Query("DELETE FROM ads_vpaid")
    fun clear()
}
