package ru.alnera.ads.api.data.models.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One row of ads_banners: an ad banner and the link it loads. */
@Entity(tableName = "ads_banners")
data class AdsBannersEntity(
    @PrimaryKey val id: Int,
    val url: String,
)
