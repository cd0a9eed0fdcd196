/*
 * Room DAO contract for ads_midrolls_pattern, which maps an integer id to a pattern string; rows
 * are written and deleted as lists, and read one pattern by id or all at once.
 */
package ru.alnera.ads.api.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.alnera.ads.api.data.models.entities.AdsMidrollsPatternEntity

@Dao
interface AdsMidrollsPatternDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<AdsMidrollsPatternEntity>)

    @Delete
    fun delete(list: List<AdsMidrollsPatternEntity>)

    @Query("SELECT `pattern` FROM `ads_midrolls_pattern` WHERE `id` = :id")
    fun getPattern(id: Int): String?

    @Query("SELECT * FROM ads_midrolls_pattern")
    fun getAll(): List<AdsMidrollsPatternEntity>
}
