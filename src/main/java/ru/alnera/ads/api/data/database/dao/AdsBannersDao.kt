/*
 * Room access to ads_banners: list inserts that replace a row with the same id, and list deletes
 * matched by id.
 */
package ru.alnera.ads.api.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import ru.alnera.ads.api.data.models.entities.AdsBannersEntity

@Dao
interface AdsBannersDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<AdsBannersEntity>)

    @Delete
    fun delete(list: List<AdsBannersEntity>)
}
