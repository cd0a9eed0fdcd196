package alnera.ru.domain.models.config

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A channel's teletarget ads link and the time zones it serves. */
@Entity(tableName = "ads_teletarget")
data class AdsTeletargetData(
    @PrimaryKey @ColumnInfo(name = "channel_id") val channelId: String,
    @ColumnInfo(name = "tz") val timezone: List<String>,
    val url: String,
)
