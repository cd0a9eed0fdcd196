/*
 * Room DAO contract for the ads table of id, type and url rows: ads are inserted as a list,
 * deleted by type, and read by type or all together.
 */
package ru.alnera.ads.api.data.database.dao.ads

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.alnera.ads.api.data.models.entities.ads.AdsEntity

@Dao
interface AdsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(ads: List<AdsEntity>)

    @Query("DELETE FROM ads WHERE type = :type")
    fun delete(type: String)

    @Query("SELECT * FROM ads WHERE type = :type")
    fun getAds(type: String): List<AdsEntity>

    @Query("SELECT * FROM ads")
    fun getAll(): List<AdsEntity>
}
