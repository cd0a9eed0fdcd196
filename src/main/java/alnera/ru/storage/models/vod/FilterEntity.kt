/*
 * Room row of the vodFilter table, keyed by filter name, with its title.
 */
package alnera.ru.storage.models.vod

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "vodFilter")
data class FilterEntity(
    @PrimaryKey val filterName: String,
    val title: String,
)
