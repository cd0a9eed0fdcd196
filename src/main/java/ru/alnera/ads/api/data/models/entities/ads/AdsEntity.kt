package ru.alnera.ads.api.data.models.entities.ads

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One row of ads: an ad block of a kind (preroll, midroll or banner) and the link it loads. */
@Entity(tableName = "ads")
data class AdsEntity(
    @PrimaryKey val id: Int,
    val type: String,
    val url: String,
)
