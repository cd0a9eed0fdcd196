package ru.alnera.ads.api.data.database.dao

import androidx.room.Dao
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
}
