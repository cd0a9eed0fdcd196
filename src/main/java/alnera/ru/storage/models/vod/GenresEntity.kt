/*
 * Room row of the vodGenres table, keyed by genre id, with its title, path, icon and show flag.
 */
package alnera.ru.storage.models.vod

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "vodGenres")
data class GenresEntity(
    @PrimaryKey val id: Int,
    val title: String,
    val path: String,
    val icon: String,
    val show: Boolean,
)
