package ru.alnera.ads.api.data.models.entities.teletarget

import androidx.room.ColumnInfo
import androidx.room.Entity

/** One time zone in which a channel's teletarget ads run. */
@Entity(tableName = "teletarget_tz", primaryKeys = ["channel_id", "tz"])
data class TeletargetTzEntity(
    @ColumnInfo(name = "channel_id") val channelId: String,
    val tz: String,
)
