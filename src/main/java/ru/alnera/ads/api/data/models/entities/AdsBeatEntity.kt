package ru.alnera.ads.api.data.models.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** One row of ads_beat: a channel's beat (the jingle around its ads). */
@Entity(tableName = "ads_beat")
data class AdsBeatEntity(
    @PrimaryKey @ColumnInfo(name = "channel_id") val channelId: Int,
    val link: String,
    @ColumnInfo(name = "link_sound") val linkSound: String,
)
