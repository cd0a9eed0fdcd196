package ru.alnera.ads.api.data.models.entities.ads

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One ads targeting entry: the bid and the paging of the targeted ads. */
@Entity(tableName = "ads_target")
data class AdsTargetEntity(
    @PrimaryKey val id: Int,
    val totalBid: String,
    val limit: String,
    val offset: Int,
)
