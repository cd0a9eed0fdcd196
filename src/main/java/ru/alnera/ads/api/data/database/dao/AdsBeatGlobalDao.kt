/*
 * Room access to ads_beat_global: single-row insert (replacing on the same id), delete, and a read
 * of at most one row.
 */
package ru.alnera.ads.api.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import ru.alnera.ads.api.data.models.entities.AdsBeatGlobalEntity

@Dao
interface AdsBeatGlobalDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: AdsBeatGlobalEntity)

    @Delete
    fun delete(entity: AdsBeatGlobalEntity)

    /**
     * Gives null on an empty table; with several rows, no ORDER BY fixes which one comes back.
     */
    @Query("SELECT * FROM ads_beat_global LIMIT 1")
    fun get(): AdsBeatGlobalEntity?
}
