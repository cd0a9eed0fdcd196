package ru.alnera.ads.api.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import ru.alnera.ads.api.data.models.entities.AdsMidrollsPatternEntity

@Dao
interface AdsMidrollsPatternDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<AdsMidrollsPatternEntity>)

    @Delete
    fun delete(list: List<AdsMidrollsPatternEntity>)
}
