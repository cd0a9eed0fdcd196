/*
 * Room row of a playlist category, keyed by id: its identifier, ruName and enName, a sort value
 * and a type.
 */
package alnera.ru.domain.models.playlist

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "categories")
data class CategoriesData(
    @PrimaryKey val id: Int,
    val identifier: String,
    @ColumnInfo(name = "ru_name") val ruName: String,
    @ColumnInfo(name = "en_name") val enName: String,
    val sort: Int,
    val type: String,
)
