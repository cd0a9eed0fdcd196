package alnera.ru.storage.models.epg

import androidx.room.ColumnInfo
import androidx.room.Entity

/** A programme of a channel's EPG. */
@Entity(tableName = "epg", primaryKeys = ["channel_id", "start"])
data class EpgEntity(
    @ColumnInfo(name = "channel_id") val channelId: Long,
    val start: Long,
    val end: Long,
    val title: String,
)
