package ru.alnera.ads.api.data.models.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One row of ads_midrolls_pattern: a midroll pattern. */
@Entity(tableName = "ads_midrolls_pattern")
data class AdsMidrollsPatternEntity(
    @PrimaryKey val id: Int,
    val pattern: String,
)
