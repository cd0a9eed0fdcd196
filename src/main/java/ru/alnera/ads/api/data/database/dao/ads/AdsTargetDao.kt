/*
 * Room DAO contract for ads_target: clear, list insert, whole-table replace and a read of every
 * row.
 */
package ru.alnera.ads.api.data.database.dao.ads

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ru.alnera.ads.api.data.models.entities.ads.AdsTargetEntity

@Dao
interface AdsTargetDao {
    @Query("DELETE FROM ads_target")
    fun clear()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(adsTargetEntity: List<AdsTargetEntity>)

    /** Replaces all stored targeting entries with [adsTargetEntity]. */
    @Transaction
    fun replace(adsTargetEntity: List<AdsTargetEntity>) {
        // Clearing first leaves only the new rows, and @Transaction rolls both steps back if
        // insert fails; an empty list empties the table.
        clear()
        insert(adsTargetEntity)
    }

    @Query("SELECT * FROM ads_target")
    fun getAll(): List<AdsTargetEntity>
}
