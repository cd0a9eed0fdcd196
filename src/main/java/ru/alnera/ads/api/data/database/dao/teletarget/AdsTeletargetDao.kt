/*
 * Declares access to ads_teletarget: insert overwrites rows with the same channel_id, delete
 * removes rows by channel_id, and getAll reads the whole table.
 */
package ru.alnera.ads.api.data.database.dao.teletarget

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import ru.alnera.ads.api.data.models.entities.teletarget.AdsTeletargetEntity

@Dao
interface AdsTeletargetDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<AdsTeletargetEntity>)

    @Delete
    fun delete(list: List<AdsTeletargetEntity>)

    @Query("SELECT * FROM ads_teletarget")
    fun getAll(): List<AdsTeletargetEntity>
}
