package ru.alnera.ads.api.data.models.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One row of ads_channels_defaults: the ads pattern of channels that have none of their own. */
@Entity(tableName = "ads_channels_defaults")
data class AdsChannelsDefaultsEntity(
    @PrimaryKey val id: Int,
    val pattern: String,
)
