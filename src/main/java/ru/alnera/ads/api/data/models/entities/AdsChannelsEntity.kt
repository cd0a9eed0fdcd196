package ru.alnera.ads.api.data.models.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** One row of ads_channels: a channel's ads pattern. */
@Entity(tableName = "ads_channels")
data class AdsChannelsEntity(
    @PrimaryKey @ColumnInfo(name = "channel_id") val channelId: Int,
    val pattern: String,
)
