package alnera.ru.data.local

import androidx.room.Dao
import androidx.room.Query

/** The playlist's stored channels, by id (the channel table of the channels' playlist DAO). */
@Dao
interface ChannelsDao {
    @Query("DELETE FROM channel WHERE id = :channelId")
    fun delete(channelId: String)
}
