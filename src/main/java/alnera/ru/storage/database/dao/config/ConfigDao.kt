/*
 * Stores regions by code, replacing a region with the same code on insert, and reads one region by
 * its code, returning null when none is stored.
 */
package alnera.ru.storage.database.dao.config

import alnera.ru.storage.models.config.RegionEntity
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/** The regions that the config offers. */
@Dao
interface ConfigDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(region: RegionEntity)

    @Query("SELECT * FROM region WHERE code = :code")
    fun getRegion(code: Long): RegionEntity?
}
