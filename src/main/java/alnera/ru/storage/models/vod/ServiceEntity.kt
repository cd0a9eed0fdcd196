/*
 * Room row of the vodService table, keyed by serviceId, with its name, title, logo and packsId.
 */
package alnera.ru.storage.models.vod

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "vodService")
data class ServiceEntity(
    @PrimaryKey val serviceId: Int,
    val serviceName: String,
    val title: String,
    val logo: String,
    val packsId: String,
)
