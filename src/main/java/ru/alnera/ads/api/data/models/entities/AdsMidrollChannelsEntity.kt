package ru.alnera.ads.api.data.models.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** One row of ads_midroll_channels: a channel that shows midrolls. */
@Entity(tableName = "ads_midroll_channels")
data class AdsMidrollChannelsEntity(
    @PrimaryKey @ColumnInfo(name = "channel_id") val channelId: Int,
)
