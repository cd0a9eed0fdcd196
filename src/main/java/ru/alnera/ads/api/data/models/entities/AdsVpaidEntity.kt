package ru.alnera.ads.api.data.models.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One row of ads_vpaid: a VPAID ad and its link. */
@Entity(tableName = "ads_vpaid")
data class AdsVpaidEntity(
    @PrimaryKey val id: Int,
    val url: String,
)
