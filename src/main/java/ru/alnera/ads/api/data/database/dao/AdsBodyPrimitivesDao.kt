/*
 * Room access to ads_body_primitives, a key-value table: single inserts and deletes, a full clear,
 * a row count, and reads of rows, keys or values.
 */
package ru.alnera.ads.api.data.database.dao

import androidx.room.Dao
import androidx.room.Query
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

    @Query("SELECT * FROM ads_body_primitives")
    fun getAll(): List<AdsBodyPrimitivesEntity>

    /**
     * Deletes every row; the table itself stays.
     */
    @Query("DELETE FROM ads_body_primitives")
    fun clear()

    @Query("SELECT COUNT(*) FROM ads_body_primitives")
    fun count(): Int

    /**
     * getKeys and getValues are separate unordered queries, so nothing ties the n-th key to the
     * n-th value; getAll returns the pairs together.
     */
    @Query("SELECT key FROM ads_body_primitives")
    fun getKeys(): List<String>

    @Query("SELECT value FROM ads_body_primitives")
    fun getValues(): List<String>

    /**
     * Ordered by key as text, so keys "9", "10" and "2" come back as "10", "2", "9".
     */
    @Query("SELECT * FROM ads_body_primitives ORDER BY key")
    fun getAllSorted(): List<AdsBodyPrimitivesEntity>
}
