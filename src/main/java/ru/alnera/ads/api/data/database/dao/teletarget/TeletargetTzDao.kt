/*
 * Declares access to teletarget_tz, where a channel may hold several time zones: insert overwrites
 * only an identical (channel_id, tz) pair, and delete removes exactly the given pairs.
 */
package ru.alnera.ads.api.data.database.dao.teletarget

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import ru.alnera.ads.api.data.models.entities.teletarget.TeletargetTzEntity

@Dao
interface TeletargetTzDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<TeletargetTzEntity>)

    @Delete
    fun delete(list: List<TeletargetTzEntity>)

    @Query("SELECT * FROM teletarget_tz")
    fun getAll(): List<TeletargetTzEntity>
}
