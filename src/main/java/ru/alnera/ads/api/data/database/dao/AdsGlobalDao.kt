package ru.alnera.ads.api.data.database.dao

import androidx.room.Dao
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
}
