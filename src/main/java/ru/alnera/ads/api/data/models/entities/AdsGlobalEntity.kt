package ru.alnera.ads.api.data.models.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One row of ads_global: whether ads are shown at all. */
@Entity(tableName = "ads_global")
data class AdsGlobalEntity(
    @PrimaryKey val id: Int,
    val enabled: Boolean,
)
