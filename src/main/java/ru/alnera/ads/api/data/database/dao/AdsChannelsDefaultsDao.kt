/*
 * Room DAO contract for ads_channels_defaults: insert or delete one entity, read the first row or
 * its pattern through LIMIT 1, or clear every row.
 */
package ru.alnera.ads.api.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import ru.alnera.ads.api.data.models.entities.AdsChannelsDefaultsEntity

@Dao
interface AdsChannelsDefaultsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: AdsChannelsDefaultsEntity)

    @Delete
    fun delete(entity: AdsChannelsDefaultsEntity)

    /**
     * Both reads return null when the table is empty.
     */
    @Query("SELECT * FROM ads_channels_defaults LIMIT 1")
    fun get(): AdsChannelsDefaultsEntity?

    @Query("SELECT pattern FROM ads_channels_defaults LIMIT 1")
    fun getPattern(): String?

    @Query("DELETE FROM ads_channels_defaults")
    fun clear()
}
