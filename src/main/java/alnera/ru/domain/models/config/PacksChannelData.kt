/*
 * Room join row linking a pack to a channel; the pair of ids is the key, so each link is stored
 * once.
 */
package alnera.ru.domain.models.config

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "packs_channels", primaryKeys = ["pack_id", "channel_id"])
data class PacksChannelData(
    @ColumnInfo(name = "pack_id") val packId: Int,
    @ColumnInfo(name = "channel_id") val channelId: Int,
)
