package ru.alnera.ads.api.data.models.entities.socDem

import androidx.room.ColumnInfo
import androidx.room.Entity

/** One key/value pair of a channel's socio-demographic data. */
@Entity(tableName = "socio_demographics", primaryKeys = ["channel_id", "key"])
data class SocioDemographicsEntity(
    @ColumnInfo(name = "channel_id") val channelId: Int,
    val key: String,
    val value: String,
)
