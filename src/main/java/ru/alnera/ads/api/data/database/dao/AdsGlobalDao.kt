/*
 * Room DAO contract for ads_global, a table of an id and an enabled flag read one row at a time
 * through LIMIT 1. It supports insert, delete, read and clear, and get and isEnabled return null
 * on an empty table.
 */
package ru.alnera.ads.api.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import ru.alnera.ads.api.data.models.entities.AdsGlobalEntity

@Dao
interface AdsGlobalDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: AdsGlobalEntity)

    @Delete
    fun delete(entity: AdsGlobalEntity)

    @Query("SELECT * FROM ads_global LIMIT 1")
    fun get(): AdsGlobalEntity?

    @Query("DELETE FROM ads_global")
    fun clear()

    @Query("SELECT enabled FROM ads_global LIMIT 1")
    fun isEnabled(): Boolean?
}
