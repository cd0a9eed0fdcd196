/*
 * Room entity for vodCountryFilter rows, keyed by id, which VodCountryDao reads.
 */
package alnera.ru.storage.models.vod

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "vodCountryFilter")
data class CountryFiltersEntity(
    @PrimaryKey val id: Int,
    val title: String,
    val code: String,
)
