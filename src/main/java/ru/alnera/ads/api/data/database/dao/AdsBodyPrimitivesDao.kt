package ru.alnera.ads.api.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import ru.alnera.ads.api.data.models.entities.AdsBodyPrimitivesEntity

@Dao
interface AdsBodyPrimitivesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: AdsBodyPrimitivesEntity)

    @Delete
    fun delete(entity: AdsBodyPrimitivesEntity)
}
