package ru.alnera.ads.api.data.models.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** One row of ads_fast_midroll_timeouts: a channel's fast midroll timeout. */
@Entity(tableName = "ads_fast_midroll_timeouts")
data class AdsFastMidrollTimeoutsEntity(
    @PrimaryKey @ColumnInfo(name = "channel_id") val channelId: Int,
    val timeout: Long,
)
