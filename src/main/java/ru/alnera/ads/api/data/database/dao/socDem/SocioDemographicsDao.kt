/*
 * Keeps a channel's socio-demographic pairs as one row per (channel_id, key).
 */
package ru.alnera.ads.api.data.database.dao.socDem

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ru.alnera.ads.api.data.models.entities.socDem.SocioDemographicsEntity

@Dao
interface SocioDemographicsDao {
    @Query("DELETE FROM socio_demographics WHERE channel_id = ?")
    fun clear(channelId: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(socioDemographicsEntityList: List<SocioDemographicsEntity>)

    @Query("SELECT * FROM socio_demographics WHERE channel_id = ?")
    fun getSocioDemographicsForChannel(channelId: Int): List<SocioDemographicsEntity>

    /** Replaces the stored pairs of [channelId] with [socioDemographicsEntityList]. */
    @Transaction
    fun replace(socioDemographicsEntityList: List<SocioDemographicsEntity>, channelId: Int) {
        // The REPLACE insert only overwrites matching keys, so without this clear a stored key
        // that is missing from the new list would stay. An empty list leaves the channel with no
        // pairs, and the entities must carry [channelId], because only that channel is cleared.
        clear(channelId)
        insert(socioDemographicsEntityList)
    }
}
