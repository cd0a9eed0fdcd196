/*
 * Reads and writes soc_dem, which has one row per channel because channel_id is the primary key;
 * each reader returns null when the channel has no row.
 */
package ru.alnera.ads.api.data.database.dao.socDem

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ru.alnera.ads.api.data.models.entities.socDem.SocDemEntity

@Dao
interface SocDemDao {
    @Query("DELETE FROM soc_dem WHERE channel_id = ?")
    fun clear(channelId: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(socDemEntity: SocDemEntity)

    @Query("SELECT expiry_date FROM soc_dem WHERE channel_id = ?")
    fun getExpiryDateForChannel(channelId: Int): Long?

    @Query("SELECT recheck_on_channel_change FROM soc_dem WHERE channel_id = ?")
    fun getRecheckFlagForChannel(channelId: Int): Boolean?

    @Query("SELECT * FROM soc_dem WHERE channel_id = ?")
    fun getSocDemForChannel(channelId: Int): SocDemEntity?

    /** Replaces the stored row of the entity's channel. */
    @Transaction
    fun replace(socDemEntity: SocDemEntity) {
        // Clear and insert share one transaction, so other connections never see the channel
        // without a row.
        clear(socDemEntity.channelId)
        insert(socDemEntity)
    }
}
