package ru.alnera.ads.api.data.models.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One row of ads_body_primitives: a plain value put into the body of ad requests. */
@Entity(tableName = "ads_body_primitives")
data class AdsBodyPrimitivesEntity(
    @PrimaryKey val key: String,
    val value: String,
)
