package ru.alnera.ads.api.data.models.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One row of ads_replace_param: a parameter replaced in ad links, and its value. */
@Entity(tableName = "ads_replace_param")
data class AdsReplaceParamEntity(
    @PrimaryKey val key: String,
    val value: String,
)
