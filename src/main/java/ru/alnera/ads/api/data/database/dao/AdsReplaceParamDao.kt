/*
 * Room DAO contract for ads_replace_param, a table of text key and text value pairs that are
 * inserted and deleted as lists and read back all at once.
 */
package ru.alnera.ads.api.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import ru.alnera.ads.api.data.models.entities.AdsReplaceParamEntity

@Dao
interface AdsReplaceParamDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<AdsReplaceParamEntity>)

    @Delete
    fun delete(list: List<AdsReplaceParamEntity>)

    @Query("SELECT * FROM ads_replace_param")
    fun getAll(): List<AdsReplaceParamEntity>
}
